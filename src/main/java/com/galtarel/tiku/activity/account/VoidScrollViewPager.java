/*
 * A TiKuViewPager that calls disableSwipe as soon as it is built from XML, so swiping is already
 * off before any touch arrives.
 */
package com.galtarel.tiku.activity.account;

import android.content.Context;
import android.util.AttributeSet;

import com.galtarel.tiku.view.TiKuViewPager;

/**
 * Pager of the scratch-paper dialog. Its pages are drawing pads, so a finger stroke draws
 * instead of paging; pages change only through the prev/next buttons.
 */
public class VoidScrollViewPager extends TiKuViewPager {

    public VoidScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableSwipe();
    }
}
