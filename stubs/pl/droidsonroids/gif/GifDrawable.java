/*
 * Stand-in for GifDrawable of android-gif-drawable (shrunk build), which no registry serves in the shape
 * the app calls. Only the members the app calls, under the build's one-letter names. It decodes the GIF
 * resource it is given (with the app's own GifDecoder), starts animating at once on the main looper, tells its listeners
 * each time a loop of the animation ends, and stops and frees its frames when released.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.galtarel.tiku.view.gifview.GifDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GifDrawable extends Drawable {

    private final Bitmap[] frames;
    private final int[] delays;
    private final int width;
    private final int height;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final List<f> listeners = new ArrayList<f>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int current;
    private boolean recycled;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            if (recycled) {
                return;
            }
            if (current + 1 < frames.length) {
                current++;
                schedule();
            } else {
                // Loops forever here, ignoring any loop count in the GIF, which the library's
                // GifDrawable stops after.
                current = 0;
                schedule();
                for (f listener : new ArrayList<f>(listeners)) {
                    listener.a();
                }
            }
            invalidateSelf();
        }
    };

    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        InputStream in = res.openRawResource(id);
        GifDecoder gif;
        try {
            gif = GifDecoder.read(in);
        } finally {
            in.close();
        }
        width = gif.width;
        height = gif.height;
        frames = new Bitmap[gif.frames.size()];
        delays = new int[frames.length];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = Bitmap.createBitmap(gif.frames.get(i), width, height, Bitmap.Config.ARGB_8888);
            delays[i] = gif.delays.get(i);
        }
        schedule();
    }

    private void schedule() {
        handler.postDelayed(nextFrame, delays[current]);
    }

    /** addAnimationListener: the listener is told each time a loop of the animation ends. */
    public void a(f listener) {
        listeners.add(listener);
    }

    /** recycle: stops the animation and frees the frames; the drawable draws nothing afterwards. */
    public void a() {
        recycled = true;
        handler.removeCallbacks(nextFrame);
        for (Bitmap frame : frames) {
            frame.recycle();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (!recycled) {
            canvas.drawBitmap(frames[current], null, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
