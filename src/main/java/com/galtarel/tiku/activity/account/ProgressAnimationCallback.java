/*
 * Animation-end callback that starts the animation of every progress bar in a list that the owning
 * BreakthroughSuccess reports as visible on screen.
 */
package com.galtarel.tiku.activity.account;

import java.util.List;

/**
 * 动画完成回调.
 */
final class ProgressAnimationCallback implements AnimationCallback {
    final BreakthroughSuccess owner;
    /**
     * Raw list whose elements must all be PassRoundProgressBar, or the cast in onAnimationEnd
     * throws.
     */
    final List                items;

    /**
     * 构造器.
     */
    ProgressAnimationCallback(BreakthroughSuccess success, List list) {
        owner = success;
        items = list;
    }

    /**
     * 动画结束.
     */
    @Override
    public void onAnimationEnd() {
        for (Object obj : items) {
            PassRoundProgressBar bar = (PassRoundProgressBar) obj;
            // Bars that are off screen are skipped and not animated.
            if (owner.isVisibleOnScreen(bar)) {
                bar.startAnimation();
            }
        }
    }
}
