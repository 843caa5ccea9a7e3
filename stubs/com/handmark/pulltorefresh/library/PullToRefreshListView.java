/*
 * Stand-in for PullToRefreshListView (com.handmark.pulltorefresh.library, shrunk build) from the
 * Android-PullToRefresh library, which no registry serves as a jar. Only the members the app calls,
 * under the build's one-letter names. A ListView with one header row (the start loading frame, so list
 * position 0 is no item) and a label row at its end. The last-item callback fires when a scroll comes
 * to rest with the last row in view.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    private final ListView listView;
    private OnLastItemVisibleListener lastItemListener;
    private boolean lastItemVisible;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        listView.addHeaderView(new FrameLayout(context), null, false);
        FrameLayout footer = new FrameLayout(context);
        footer.addView(endLabel);
        listView.addFooterView(footer, null, false);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && lastItemVisible && lastItemListener != null) {
                    lastItemListener.onLastItemVisible();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {
                lastItemVisible = totalItemCount > 0
                        && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
            }
        });
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** setAdapter. */
    public final void a(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    /** setOnItemClickListener: positions count the header row, so item k is at position k + 1. */
    public final void a(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    /** setOnLastItemVisibleListener. */
    public final void a(OnLastItemVisibleListener listener) {
        lastItemListener = listener;
    }
}
