/*
 * setGifResource decodes the whole resource into one Bitmap per frame, then showFrame shows a
 * frame and posts frameAdvance with that frame's delay. showNextFrame runs on the main looper,
 * wraps or stops at the last frame, and calls showFrame again. The loop flag decides whether it
 * wraps. pause, stopPlayback and release cancel the pending post, and release also recycles the
 * bitmaps; loading a new resource always calls release first.
 */
package com.galtarel.tiku.view.gifview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.galtarel.tiku.helper.Logger;

import java.io.IOException;
import java.io.InputStream;

/**
 * ImageView that plays a GIF resource frame by frame on the main thread and reports its frames,
 * the end of the first pass and the end of a play-once GIF to one GifFrameListener.
 * <p>
 * A GIF loops by default (display mode 2); play type 1 plays it once and stops on the last frame.
 * The state is 0 while the first pass plays and 1 after it.
 */
public class GifView extends ImageView {

    private static final String TAG = "GifView";

    private GifFrameListener listener;
    private Bitmap[] frames;
    private int[] delays;
    private int resId;
    private int index;
    private int state;
    /**
     * Written by both setDisplayMode and setPlayType; whichever is called last decides.
     */
    private boolean loop = true;

    /**
     * A single Runnable instance, so removeCallbacks can cancel exactly the pending advance.
     */
    private final Runnable frameAdvance = new Runnable() {
        @Override
        public void run() {
            showNextFrame();
        }
    };

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setGifListener(GifFrameListener listener) {
        this.listener = listener;
    }

    /**
     * Loads the GIF resource and starts playing it from its first frame.
     */
    public final void setGifResource(int resId) {
        // Frees the previous GIF's bitmaps and pending advance before decoding the new one.
        release();
        GifDecoder gif;
        InputStream in = getResources().openRawResource(resId);
        try {
            gif = GifDecoder.read(in);
        } catch (IOException e) {
            // If decoding fails, the resource is shown as a plain image. frames stays null, so no
            // advance runs and the listener hears nothing.
            Logger.logException(TAG, "cannot decode GIF " + resId, e);
            setImageResource(resId);
            return;
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                Logger.logException(TAG, "close failed", e);
            }
        }
        int count = gif.frames.size();
        frames = new Bitmap[count];
        delays = new int[count];
        for (int i = 0; i < count; i++) {
            // Each decoded frame is already a full composited canvas, so each becomes a bitmap of
            // its own.
            frames[i] = Bitmap.createBitmap(gif.frames.get(i), gif.width, gif.height, Bitmap.Config.ARGB_8888);
            delays[i] = gif.delays.get(i);
        }
        this.resId = resId;
        state = 0;
        if (listener != null) {
            listener.onGifStarted(resId);
            // onGifStarted and state 0 reach the listener before the first onFrameChanged from
            // showFrame.
            listener.onStateChanged(state);
        }
        showFrame(0);
    }

    /**
     * Same as setGifResource.
     */
    public final void setGifImage(int resId) {
        setGifResource(resId);
    }

    /**
     * Mode 2 keeps the GIF looping; any other mode plays it once.
     */
    public final void setDisplayMode(int mode) {
        loop = mode == 2;
    }

    /**
     * Type 1 plays the GIF once and stops on its last frame; any other type loops.
     */
    public final void setPlayType(int type) {
        loop = type != 1;
    }

    /**
     * Stops playing and rewinds to the first frame.
     */
    public final void stopPlayback() {
        removeCallbacks(frameAdvance);
        if (frames != null) {
            index = 0;
            // Shows frame 0 without going through showFrame, so no advance is posted and
            // onFrameChanged does not fire.
            setImageBitmap(frames[0]);
        }
    }

    /**
     * Plays again from the first frame; the state is kept.
     */
    public final void restartPlayback() {
        if (frames != null) {
            showFrame(0);
        }
    }

    /**
     * Stops on the current frame.
     */
    public final void pause() {
        removeCallbacks(frameAdvance);
    }

    /**
     * Stops playing and frees the frames.
     */
    public final void release() {
        removeCallbacks(frameAdvance);
        if (frames != null) {
            // The image is cleared before recycling, so the view never draws a recycled bitmap.
            setImageDrawable(null);
            for (Bitmap frame : frames) {
                frame.recycle();
            }
            frames = null;
        }
    }

    private void showNextFrame() {
        if (frames == null) {
            return;
        }
        int next = index + 1;
        if (next >= frames.length) {
            // A play-once GIF stays on its last frame. Nothing is posted, so onGifFinished fires
            // once when the end is reached.
            if (!loop) {
                if (listener != null) {
                    listener.onGifFinished(resId);
                }
                return;
            }
            next = 0;
            // The state moves to 1 only on the first wrap; later wraps send no event.
            if (state == 0) {
                state = 1;
                if (listener != null) {
                    listener.onStateChanged(state);
                }
            }
        }
        showFrame(next);
    }

    /**
     * Shows frame i and schedules the next one before telling the listener, so a listener that
     * stops or restarts playback replaces that schedule.
     */
    private void showFrame(int i) {
        removeCallbacks(frameAdvance);
        index = i;
        setImageBitmap(frames[i]);
        postDelayed(frameAdvance, delays[i]);
        if (listener != null) {
            listener.onFrameChanged(i);
        }
    }
}
