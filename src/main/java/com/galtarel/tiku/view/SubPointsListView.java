/*
 * Makes the list as tall as all of its rows by always measuring it with a huge AT_MOST height,
 * whatever height the parent offers.
 */
package com.galtarel.tiku.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Sub-points list of an opened knowledge point. It sits in a row of the knowledge-point list, so it
 * measures itself tall enough to show all its rows and never scrolls on its own.
 */
public class SubPointsListView extends ListView {

    public SubPointsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits in a MeasureSpec's size bits without touching the mode bits.
        // With AT_MOST, ListView adds up the heights of all its rows.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
