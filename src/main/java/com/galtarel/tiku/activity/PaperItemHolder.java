/*
 * Holds a grid cell's label, whose tag carries the question index that PaperItemClickListener
 * returns.
 */
package com.galtarel.tiku.activity;

import android.widget.TextView;

final class PaperItemHolder {
    final QuestionGridAdapter owner;

    TextView label;

    PaperItemHolder(QuestionGridAdapter adapter) {
        owner = adapter;
    }
}
