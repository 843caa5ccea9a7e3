/*
 * TiKuViewPager that calls disableSwipe in its constructor, so every instance starts with swipe
 * paging turned off.
 */
package com.galtarel.tiku.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pet chooser pager. Pages change only through the prev/next buttons, which keep
 * ChangePetActivity.currentPage in step, so swiping is off from the start.
 */
public class PetViewPager extends TiKuViewPager {

    public PetViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableSwipe();
    }
}
