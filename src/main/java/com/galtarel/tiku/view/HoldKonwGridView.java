/*
 * GridView that measures its height with an AT_MOST spec so large that the grid sizes itself to
 * show all its rows, whatever height limit the parent gives.
 */
package com.galtarel.tiku.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid of mastered knowledge points. It sits inside a scroll view, so it measures itself tall
 * enough to show all its rows and never scrolls on its own.
 */
public class HoldKonwGridView extends GridView {

    public HoldKonwGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shift by two keeps the size small enough to fit in the bits a MeasureSpec keeps for
        // the size.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
