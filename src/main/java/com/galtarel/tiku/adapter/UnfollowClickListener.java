/*
 * Handles taps on a follow-list row's topLayout with the same toggle as FollowClickListener: it
 * flips the user's follow state, stores position and target state in FollowListAdapter's static
 * fields for FollowResponseHandler2, and calls addComrade or deleteComrade to match.
 */
package com.galtarel.tiku.adapter;

import android.view.View;

import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.DialogUtil;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.service.TikuApi;

final class UnfollowClickListener
    implements android.view.View.OnClickListener
{
	final FollowListAdapter owner;
    final int position;
    final UserProfile item;

    UnfollowClickListener(FollowListAdapter adapter, int rowPosition, UserProfile user)
    {
    	this.owner = adapter;
        this.position = rowPosition;
        this.item = user;
    }

    public final void onClick(View view)
    {
        // Written before the request so the handler updates this row when the reply arrives.
        FollowListAdapter.selectedPosition = position;
        int i;
        // A state of 0 leads to addComrade with target 1 and any other value to deleteComrade with
        // target 0, so this listener follows as well as unfollows.
        if (item.getFollowState() == 0)
        {
            i = 1;
        } else
        {
            i = 0;
        }
        FollowListAdapter.selectedFollowState = i;
        if (i == 1)
        {
            try
            {
                TikuApi.addComrade(String.valueOf(item.getUserId()), owner.responseHandler);
            }
            catch (NetworkException e)
            {
                Logger.logException(owner.className, "exception!", e);
                DialogUtil.showToast(owner.activityContext, (e.getErrorMessage()));
            }
        } else
        {
            try
            {
                TikuApi.deleteComrade(String.valueOf(item.getUserId()), owner.responseHandler);
            }
            catch (NetworkException e)
            {
                Logger.logException(owner.className, "exception!", e);
                DialogUtil.showToast(owner.activityContext, (e.getErrorMessage()));
            }
        }
    }
}
