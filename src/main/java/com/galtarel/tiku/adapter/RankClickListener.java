/*
 * Opens PersonalActivity for the user in a ranking row when it is tapped. The user is read by
 * stored position at click time; PageType is 1 when that user's id equals the current user's and 2
 * otherwise, and UserId carries the user's id.
 */
package com.galtarel.tiku.adapter;

import android.content.Intent;
import android.view.View;

import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.personal.PersonalActivity;
import com.galtarel.tiku.model.UserProfile;

final class RankClickListener
    implements android.view.View.OnClickListener
{
	final RankListAdapter owner;
    final int position;
    RankClickListener(RankListAdapter adapter, int rowPosition)
    {
    	owner = adapter;
        position = rowPosition;
    }

    public final void onClick(View view)
    {
        Intent intent = new Intent(owner.activityContext, PersonalActivity.class);
        UserProfile user = (UserProfile)owner.getItem(position);
        int i;
        if (TikuApplication.getCurrentUser().getUserId() == user.getUserId())
        {
            i = 1;
        } else
        {
            i = 2;
        }
        intent.putExtra("PageType", i);
        intent.putExtra("UserId", user.getUserId());
        owner.activityContext.startActivity(intent);
    }
}
