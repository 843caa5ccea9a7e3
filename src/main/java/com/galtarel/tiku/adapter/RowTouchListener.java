/*
 * Gives follow-list rows a pressed colour and opens the touched user's PersonalActivity when the
 * touch is lifted. Down and move paint the row grey, up restores the row's alternating colour and
 * starts the page, and other actions restore the colour. The adapter's busy flag is shared by all
 * rows, so after one page opens no row opens another until FollowListAdapter.resetBusy is called.
 */
package com.galtarel.tiku.adapter;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.personal.PersonalActivity;
import com.galtarel.tiku.model.UserProfile;

final class RowTouchListener
    implements android.view.View.OnTouchListener
{
	final FollowListAdapter owner;
    final LinearLayout layout;
    final int normalColor;
    final int position;
    RowTouchListener(FollowListAdapter adapter, LinearLayout row, int color, int rowPosition)
    {
    	owner = adapter;
    	layout = row;
    	normalColor = color;
        position = rowPosition;
    }

    public final boolean onTouch(View view, MotionEvent event)
    {
        // Any other action, such as cancel,
        // restores the normal colour.
        switch (event.getAction())
        {
        case MotionEvent.ACTION_DOWN: 
            layout.setBackgroundResource(R.color.huise);
            break;

        case MotionEvent.ACTION_UP:
            // busy guards against opening the page more than once until resetBusy()
            if (owner.busy)
            {
            	owner.busy = false;
                layout.setBackgroundResource(normalColor);
                Intent intent = new Intent(owner.activityContext, PersonalActivity.class);
                // The user is read by stored position at lift time; PageType is 1 for the current
                // user's own row and 2 for anyone else.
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
            break;

        // Java matches case labels regardless of order, so default placed before ACTION_MOVE still
        // applies only to other actions, and each case ends in break.
        default:
            layout.setBackgroundResource(normalColor);
            break;

        case MotionEvent.ACTION_MOVE:
            layout.setBackgroundResource(R.color.huise);
            break;
        }
        // Returning true consumes every event, so the row's own onTouchEvent, and any click
        // handling on it, does not run.
        return true;
    }
}
