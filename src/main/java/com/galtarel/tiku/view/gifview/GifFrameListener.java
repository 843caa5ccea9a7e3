package com.galtarel.tiku.view.gifview;

/**
 * Receives playback events from a GifView. Every method has an empty default, so a listener
 * implements only the events it needs.
 */
public interface GifFrameListener {

    /**
     * Playback of resId started from its first frame.
     */
    default void onGifStarted(int resId) {
    }

    /**
     * A play-once GIF showed its last frame and stopped.
     */
    default void onGifFinished(int resId) {
    }

    /**
     * The playback state changed: 0 while the first pass plays, 1 once it has ended and a looping
     * GIF goes round again.
     */
    default void onStateChanged(int state) {
    }

    /**
     * The frame with this index is now shown.
     */
    default void onFrameChanged(int frameIndex) {
    }
}
