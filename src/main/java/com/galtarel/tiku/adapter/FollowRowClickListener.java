/*
 * Handles a tap on a row's action area (topLayout) in exactly the same way as
 * FollowButtonClickListener. It stores the position and chosen action in FollowAdapter's statics,
 * shows the matching loading text, and calls addComrade or deleteComrade with the adapter's shared
 * response handler. Not yet followed (state 0) means follow (action 1); otherwise unfollow (action
 * 0). A NetworkException during sending is logged, closes the dialog and is shown to the user as a
 * toast.
 */
package com.galtarel.tiku.adapter;

import android.view.View;

import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.DialogUtil;
import com.galtarel.tiku.helper.LogUtil;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.service.TikuApi;

final class FollowRowClickListener implements View.OnClickListener {
    // constructor
    // ---------------------------------------------------

    FollowRowClickListener(FollowAdapter adapter, int position, UserProfile item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    final FollowAdapter adapter;
    final int position;
    final UserProfile item;

    @Override
    public final void onClick(View v) {
        // Written before the request so that FollowResponseHandler can later update this row.
        FollowAdapter.clickedPosition = position;
        int action = 0;
        if (item.getFollowState() == 0) { // follow
            action = 1;
        }
        FollowAdapter.followAction = action;
        if (action == 1) {
            try {
                final String uId = String.valueOf(item.getUserId());
                ((BaseActivity)adapter.context2).showLoading(adapter.followingText);
                // The response arrives in adapter.responseHandler, which closes the loading dialog
                // shown just above. When no request is sent, the catch closes it.
                TikuApi.addComrade(uId, adapter.responseHandler);
            } catch (NetworkException e) {
                LogUtil.logException(adapter.className, "exception!", e);
                ((BaseActivity)adapter.context2).dismissLoading();
                DialogUtil.showToast(adapter.context2, e.getErrorMessage());
            }
        } else {
            try {
                // Unfollow path: same steps, with the unfollow loading text and the deleteComrade
                // call.
                final String uId = String.valueOf(item.getUserId());
                ((BaseActivity)adapter.context2).showLoading(adapter.unfollowingText);
                TikuApi.deleteComrade(uId, adapter.responseHandler);
            } catch (NetworkException e) {
                LogUtil.logException(adapter.className, "exception!", e);
                ((BaseActivity)adapter.context2).dismissLoading();
                DialogUtil.showToast(adapter.context2, e.getErrorMessage());
            }
        }
    }
}
