/*
 * Caches the views of one search_result_item row, including the layout whose tag carries the row's
 * record.
 */
package com.galtarel.tiku.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class SearchResultViewHolder {
    LinearLayout root;
    TextView titleText;
    ImageView icon;
    LinearLayout clickLayout;
    final SearchResultAdapter adapter;

    SearchResultViewHolder(SearchResultAdapter adapter) {
        this.adapter = adapter;
    }

}
