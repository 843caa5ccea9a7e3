/*
 * Caches the views of one ranking row so RankListAdapter looks them up only when it inflates a new
 * row view.
 */
package com.galtarel.tiku.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class RankViewHolder
{
    final RankListAdapter owner;
    LinearLayout layout;
    RelativeLayout headerLayout;
    ImageView avatarImage;
    ImageView badgeImage;
    TextView nameText;
    TextView levelText;
    TextView scoreText;
    TextView rankText;

    RankViewHolder(RankListAdapter adapter)
    {
    	owner = adapter;
    }
}
