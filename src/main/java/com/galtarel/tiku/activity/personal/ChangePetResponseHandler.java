/*
 * Handles the change-pet request. onStart shows a loading dialog that onFailure and onSuccess both
 * dismiss. A reply the parser counts as submitted records the new pet in the activity and in the
 * cached current user. Otherwise, or on a parse error, only a toast is shown.
 */
package com.galtarel.tiku.activity.personal;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.service.ApiResponseParser;

import org.json.JSONException;

final class ChangePetResponseHandler extends AsyncHttpResponseHandler {

    private final ChangePetActivity activity;

    ChangePetResponseHandler(ChangePetActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onFailure(Throwable t, String s) {
        activity.dismissLoading();
        BaseActivity.showToast("设置失败，请重试！");
    }

    @Override
    public final void onStart() {
        activity.showLoading("正在更换宠物...");
    }

    @Override
    public final void onSuccess(String response) {
        activity.dismissLoading();
        try {
            if (ApiResponseParser.isSubmitted(response)) {
                // Pet ids are one more than the page index, so choosing page 2 sets unlockedCount
                // and the user's pet id to 3.
                activity.unlockedCount = activity.currentPage + 1;
                activity.buttonFlipper.setDisplayedChild(0);
                UserProfile user = TikuApplication.getCurrentUser();
                user.setPetId(activity.unlockedCount);
                // The changed profile is stored back, so later getCurrentUser calls see the new
                // pet id.
                TikuApplication.setCurrentUser(user);
                BaseActivity.showToast("设置成功");
            } else {
                BaseActivity.showToast("设置失败，请重试！");
            }
        } catch (ApiException e) {
            BaseActivity.showToast(e.getDetail());
            Logger.logException(activity.tag, e.getDetail(), e);
        } catch (JSONException e) {
            BaseActivity.showToast("数据异常!");
            Logger.logException(activity.tag, "", e);
        } catch (SessionExpiredException e) {
            // On an expired session the login-conflict dialog opens on whichever activity is
            // current, and no success toast is shown.
            LoginConflictDialog.show(BaseActivity.getCurrentActivity());
        }
    }

}
