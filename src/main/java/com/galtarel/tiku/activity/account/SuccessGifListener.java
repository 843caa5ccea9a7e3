/*
 * Remembers the last state reported by the GIF view and, while that state is 1, restarts the
 * owner's gifView playback each time frame 2 is reached.
 */
package com.galtarel.tiku.activity.account;

import com.galtarel.tiku.view.gifview.GifFrameListener;

/**
 * GIF播放监听器.
 */
final class SuccessGifListener implements GifFrameListener {
    final BreakthroughSuccess owner;

    /**
     * Last value passed to onStateChanged; 0 until the first call.
     */
    int               level;

    /**
     * 构造器.
     */
    SuccessGifListener(BreakthroughSuccess success) {
        owner = success;
        level = 0;
    }

    /**
     * 状态更改.
     */
    @Override
    public void onStateChanged(int state) {
        level = state;
    }

    /**
     * 帧更改.
     */
    @Override
    public void onFrameChanged(int frameIndex) {
        // Stop is called before restart so playback begins again from a stopped view.
        if ((level == 1) && (frameIndex == 2)) {
            owner.gifView.stopPlayback();
            owner.gifView.restartPlayback();
        }
    }

}
