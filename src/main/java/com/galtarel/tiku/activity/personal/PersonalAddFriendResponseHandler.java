/*
 * Handles the add-friend request. onStart shows a loading dialog, and both outcomes dismiss it. A
 * reply the parser counts as recorded switches petFlipper to its followed child. Network failures
 * and parse errors only give toasts.
 */
package com.galtarel.tiku.activity.personal;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.service.ApiResponseParser;

import org.json.JSONException;

final class PersonalAddFriendResponseHandler extends AsyncHttpResponseHandler {

    private final PersonalActivity activity;

    PersonalAddFriendResponseHandler(PersonalActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onFailure(Throwable error, String content) {
        // The failure path logs, closes the loader and tells the user to check the network. The
        // flipper stays unchanged.
        Logger.debug(activity.tag, "添加失败，请检查网络！");
        activity.dismissLoading();
        BaseActivity.showToast("添加失败，请检查网络！");
    }

    @Override
    public final void onStart() {
        activity.showLoading("添加好友中...");
    }

    @Override
    public final void onSuccess(String response) {
        Logger.debug(activity.tag, "添加成功！");
        activity.dismissLoading();

        try {
            // Child 2 is the same child the profile handler shows when getFollowState() is
            // non-zero. If isRecorded returns false, the user gets no message at all.
            if (ApiResponseParser.isRecorded(response)) {
                activity.petFlipper.setDisplayedChild(2);
                BaseActivity.showToast("添加成功");
            }
        } catch (ApiException e) {
            BaseActivity.showToast(e.getDetail());
            Logger.logException(activity.tag, e.getDetail(), e);
        } catch (JSONException e) {
            BaseActivity.showToast("数据异常!");
            Logger.logException(activity.tag, "", e);
        } catch (SessionExpiredException e) {
            // On an expired session the login-conflict dialog replaces any success feedback.
            LoginConflictDialog.show(BaseActivity.getCurrentActivity());
        }
    }

}
