package com.galtarel.tiku.activity.account;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.RegionCatalogActivity;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.service.ApiResponseParser;

import org.json.JSONException;

/**
 * 填写邮箱页 提交按钮回调响应处理器<br>
 */
final class SubmitEmailResponseHandler extends AsyncHttpResponseHandler {
    final SubmitEmailActivity owner;

    /**
     * 构造器.
     * @param activity {@code SubmitEmailActivity} 填写邮箱页
     */
    SubmitEmailResponseHandler(SubmitEmailActivity activity) {
        super();
        owner = activity;
    }

    /**
     * 处理成功回调.
     * @param content {@code String} 响应文本
     */
    @Override
    public void onSuccess(String content) {
        try {
            Logger.info(owner.className, content);
            // Throws on an API error, bad JSON or an expired session, so the page stays open in
            // those cases.
            ApiResponseParser.updateUser(content);
            owner.openActivity(RegionCatalogActivity.class);
            owner.finish();
            // Runs after finish(), which only schedules closing, so owner.email can still be read.
            // The refreshed user's name is replaced with the submitted email.
            UserProfile user = TikuApplication.getCurrentUser();
            user.setUserName(owner.email);
            TikuApplication.setCurrentUser(user);
        } catch (ApiException e) {
            BaseActivity.showToast(e.getDetail());
            Logger.logException(owner.className, e.getDetail(), e);
        } catch (JSONException e) {
            BaseActivity.showToast("数据异常!");
            Logger.logException(owner.className, "", e);
        } catch (SessionExpiredException e) {
            // An expired session shows no toast; the conflict dialog attaches to whichever
            // activity is current.
            LoginConflictDialog.show(BaseActivity.getCurrentActivity());
        }
    }

    /**
     * 处理失败回调.
     * @param e       {@code Throwable} 异常
     * @param content {@code String} 响应文本
     */
    @Override
    public void onFailure(Throwable e, String content) {
        // Failures are only printed, and the user sees no message.
        e.printStackTrace();
    }

}
