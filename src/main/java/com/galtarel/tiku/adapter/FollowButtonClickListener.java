/*
 * Handles a tap on a row's action button. It records the row and the chosen action in
 * FollowAdapter's static fields, shows a loading dialog, and asks TikuApi to add or delete that
 * user, with the reply going to the adapter's shared FollowResponseHandler. The action comes from
 * the item's current follow state: 0 becomes 1 (follow, addComrade), and any other value becomes 0
 * (unfollow, deleteComrade). If the request cannot be sent, the NetworkException path logs the
 * error, closes the dialog and shows the error message as a toast.
 */
package com.galtarel.tiku.adapter;

import android.view.View;

import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.DialogUtil;
import com.galtarel.tiku.helper.LogUtil;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.service.TikuApi;

final class FollowButtonClickListener implements View.OnClickListener {
    // constructor
    // ---------------------------------------------------

    FollowButtonClickListener(FollowAdapter adapter, int position, UserProfile item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    final FollowAdapter adapter;
    final int position;
    final UserProfile item;

    @Override
    public final void onClick(View v) {
        // Must be set before the request goes out, because the response handler uses these static
        // values to find and update the row.
        FollowAdapter.clickedPosition = position;
        int action = 0;
        if (item.getFollowState() == 0) {
            action = 1;
        }
        FollowAdapter.followAction = action;
        if (action == 1) {
            try {
                // The API takes the user id as a string, so a numeric id such as 42 is sent as
                // "42".
                final String uId = String.valueOf(item.getUserId());
                ((BaseActivity)adapter.context2).showLoading(adapter.followingText);
                // context2 must be a BaseActivity. The loading dialog shown above is dismissed by
                // FollowResponseHandler, or by the catch below when no request is sent.
                TikuApi.addComrade(uId, adapter.responseHandler);
            } catch (NetworkException e) {
                LogUtil.logException(adapter.className, "exception!", e);
                ((BaseActivity)adapter.context2).dismissLoading();
                DialogUtil.showToast(adapter.context2, e.getErrorMessage());
            }
        } else {
            try {
                // Unfollow branch: same steps, with the unfollow loading text and deleteComrade.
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
