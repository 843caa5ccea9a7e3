/*
 * Caches the views of one record_item row; RecordAdapter stores it as the row view's tag.
 */
package com.galtarel.tiku.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

final class RecordViewHolder {
    LinearLayout topLayout;
    TextView dateText;
    TextView countText;

    LinearLayout bottomLayout;
    final RecordAdapter adapter;

    RecordViewHolder(RecordAdapter adapter) {
        this.adapter = adapter;
    }
}
