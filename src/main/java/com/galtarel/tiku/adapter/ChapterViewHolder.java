/*
 * Caches the marker image and content text of one message row, stored in the row view's tag.
 */
package com.galtarel.tiku.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ChapterViewHolder
{

    final ChapterListAdapter adapter;
    ImageView iconImage;
    TextView titleText;

    ChapterViewHolder(ChapterListAdapter adapter)
    {
        this.adapter = adapter;
    }
}
