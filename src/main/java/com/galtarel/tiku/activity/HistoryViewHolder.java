/*
 * Holds one history row's three text views, cached in the row's tag by HistoryAdapter.
 */
package com.galtarel.tiku.activity;

import android.widget.TextView;

final class HistoryViewHolder {
    final HistoryAdapter adapter;

    TextView titleView;
    TextView dateView;
    TextView summaryView;

    HistoryViewHolder(HistoryAdapter that) {
        adapter = that;
    }
}
