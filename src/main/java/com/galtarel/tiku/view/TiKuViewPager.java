/*
 * Gates ViewPager's touch handling on one flag. Once disableSwipe clears it, both interception and
 * touch handling return false, so drags reach the child pages and only setCurrentItem changes the
 * page.
 */
package com.galtarel.tiku.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose touch paging can be turned off. Until disableSwipe() it behaves as a plain
 * ViewPager; after it, touches pass through to the pages and setCurrentItem is the only way to
 * change the page.
 */
public class TiKuViewPager extends ViewPager {

    private boolean swipeEnabled = true;

    public TiKuViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Turns off paging by finger for good.
     */
    public final void disableSwipe() {
        swipeEnabled = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The && short-circuits, so after disableSwipe ViewPager never sees the event and builds
        // no drag state.
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onTouchEvent(event);
    }
}
