/*
 * Caches the image and the two text views of one image_item row.
 */
package com.galtarel.tiku.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ItemViewHolder {
    ImageView imageView;
    TextView title;
    TextView subtitle;

}
