/*
 * Caches the views of one follow_item row so a recycled row skips findViewById; FollowAdapter
 * stores it as the row view's tag.
 */
package com.galtarel.tiku.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class FollowViewHolder {
    LinearLayout topLayout;
    LinearLayout contentLayout;
    TextView nameText;
    TextView subText;
    ImageView avatar;
    TextView actionText;
    ImageView actionIcon;
    final FollowAdapter adapter;

    FollowViewHolder(FollowAdapter adapter) {
        this.adapter = adapter;
    }
}
