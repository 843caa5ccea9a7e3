/*
 * Caches the views of one follow-list row; followButton takes a FollowClickListener and topLayout
 * an UnfollowClickListener.
 */
package com.galtarel.tiku.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class FollowViewHolder2
{
	final FollowListAdapter owner;
    LinearLayout topLayout;
    LinearLayout layout;
    ImageView avatarImage;
    ImageView badgeImage;
    TextView nameText;
    TextView levelText;
    TextView followButton;

    FollowViewHolder2(FollowListAdapter adapter)
    {
    	owner = adapter;
    }
}
