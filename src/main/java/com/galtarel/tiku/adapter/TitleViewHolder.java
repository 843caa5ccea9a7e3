/*
 * Caches the title text and divider of one title_item row.
 */
package com.galtarel.tiku.adapter;

import android.view.View;
import android.widget.TextView;

final class TitleViewHolder {

    final TitleAdapter adapter;
    TextView titleText;
    View divider;

    TitleViewHolder(TitleAdapter adapter) {
        this.adapter = adapter;
    }

}
