/*
 * ScrollView that passes each scroll change, as the new x and y offsets only, to one
 * SizeChangeListener through its onSizeChanged method.
 */
package com.galtarel.tiku.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports each change of its scroll position, as (scrollX, scrollY), to one
 * optional listener.
 */
public class ObservableScrollView extends ScrollView {

    private SizeChangeListener scrollViewListener;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier listener; null stops the reports.
     */
    public final void setScrollViewListener(SizeChangeListener listener) {
        scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so the view's own scroll handling is done before the listener hears of
        // it.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onSizeChanged(l, t);
        }
    }
}
