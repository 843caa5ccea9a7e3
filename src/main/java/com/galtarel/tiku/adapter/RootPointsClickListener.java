/*
 * Toggles a subject row of KnowledgePointAdapter when its item or header view is tapped. The row
 * position comes from the view's tag. When a row expands, the listener hides the previously
 * expanded row's list if it is visible. It also records the tapped view and position for
 * ScrollToSelectedListener, and on the first layout stores the parent's height as the scroll step.
 * Finally it calls collapseOthers, redraws, and records the new expandedPosition.
 */
package com.galtarel.tiku.adapter;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.galtarel.tiku.R;
import com.galtarel.tiku.helper.LogUtil;

final class RootPointsClickListener implements View.OnClickListener {
    // constructor
    // ---------------------------------------------------

    RootPointsClickListener(KnowledgePointAdapter adapter) {
        this.adapter = adapter;
    }

    final KnowledgePointAdapter adapter;

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
        case R.id.rl_subject_item:
        case R.id.rl_subject_header:
            // The tag must be an Integer; a missing tag fails on unboxing, and another type fails
            // the cast.
            int position = (Integer)v.getTag();
            adapter.expanded[position] = !adapter.expanded[position];
            if (adapter.expanded[position]) {
                if ((adapter.expandedPosition != -1) && (adapter.listViews[adapter.expandedPosition] != null)) {
                    View ll = adapter.listViews[adapter.expandedPosition];
                    if (ll.getVisibility() == View.VISIBLE) {
                        ll.setVisibility(View.GONE);
                        LogUtil.debug(adapter.tag, "===============>visibale");
                    }
                }
                adapter.pendingView = v;
                adapter.lastPosition = position;
                if (adapter.firstLayout) {
                    adapter.collapseOthers(position);
                    // Despite its name, selectedPosition receives a row height in pixels, which
                    // ScrollToSelectedListener later multiplies by lastPosition.
                    adapter.selectedPosition = ((LinearLayout)adapter.pendingView.getParent()).getHeight();
                }
            } else {
                // Clearing pendingView on collapse stops ScrollToSelectedListener from scrolling
                // after the next layout.
                adapter.pendingView = null;
            }
            adapter.collapseOthers(position);
            adapter.notifyDataSetChanged();
            adapter.expandedPosition = position;
            Log.e("RootPointsAdapter", "isExpend:" + (Integer)v.getTag() + " == true");
            break;
        }
    }
}
