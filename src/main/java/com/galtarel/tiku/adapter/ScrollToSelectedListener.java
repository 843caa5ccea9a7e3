/*
 * Runs after each layout pass and scrolls the outer scroll view to the row just expanded. It acts
 * only while pendingView is set, and clears it first so later layout passes do not scroll again.
 * The target is row height times row index, plus the first child's height when the list has
 * headers. Example: 120 × 3 = 360, plus an 80-pixel header gives 440.
 */
package com.galtarel.tiku.adapter;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ListView;

import com.galtarel.tiku.helper.LogUtil;
import com.galtarel.tiku.view.ObservableScrollView;

final class ScrollToSelectedListener implements ViewTreeObserver.OnGlobalLayoutListener {
    // constructor
    // ---------------------------------------------------

    ScrollToSelectedListener(KnowledgePointAdapter adapter, ListView listView, ObservableScrollView scrollView) {
        this.adapter = adapter;
        this.listView = listView;
        this.scrollView = scrollView;
    }

    final KnowledgePointAdapter adapter;
    final ListView listView;
    final ObservableScrollView scrollView;

    @Override
    public final void onGlobalLayout() {
        if (adapter.pendingView != null) {
            adapter.pendingView = null;
            LogUtil.debug(adapter.tag, "<==== Clicked itemH ====>" + adapter.selectedPosition);
            int top = adapter.selectedPosition * adapter.lastPosition;
            if (listView.getHeaderViewsCount() > 0) {
                // The first child is taken as the header, which holds while the list is scrolled
                // to its top.
                View headerView = listView.getChildAt(0);
                top = top + headerView.getHeight();
            }
            scrollView.smoothScrollTo(0, top);
        }
    }
}
