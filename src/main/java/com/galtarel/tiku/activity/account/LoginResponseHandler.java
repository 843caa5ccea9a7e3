/*
 * Handles the asynchronous login response for LoginActivity. onStart shows a loading box;
 * onSuccess parses the response, stores the entered username and password on the current user,
 * opens region selection or the main screen and closes the login screens. Parse or API errors show
 * a toast and leave the activity open, and a network failure shows a toast asking the user to
 * check the connection.
 */
package com.galtarel.tiku.activity.account;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.MainSlidingMenuActivity;
import com.galtarel.tiku.activity.RegionCatalogActivity;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.service.ApiResponseParser;

import org.json.JSONException;

/**
 * 登录页 登录按钮回调响应处理器<br>
 */
final class LoginResponseHandler extends AsyncHttpResponseHandler {
    /**
     * Login activity that supplies the username, password and log tag and receives the updated
     * user.
     */
    final LoginActivity owner;

    /**
     * 构造器.
     * @param activity {@code LoginActivity} 登录页
     */
    LoginResponseHandler(LoginActivity activity) {
        super();
        owner = activity;
    }

    /**
     * 开始请求数据执行.
     */
    @Override
    public void onStart() {
        // 显示等待框
        owner.showLoading("登录中...");
    }

    /**
     * 处理成功回调.
     * @param content {@code String} 响应文本
     */
    @Override
    public void onSuccess(String content) {
        // 关闭等待框
        owner.dismissLoading();
        // refreshUser runs first; if it throws, none of the later steps run, so no screen opens
        // and the login activity stays.
        try {
            ApiResponseParser.refreshUser(content);
            owner.user = TikuApplication.getCurrentUser();
            owner.user.setUserName(owner.username);
            owner.user.setPassword(owner.password);
            TikuApplication.setCurrentUser(owner.user);
            // A null region id, or one that is blank after trimming, sends the user to choose a
            // region before reaching the main screen.
            if ((owner.user.getRegionCatalogId() == null) || "".equals(owner.user.getRegionCatalogId().trim())) {
                owner.openActivity(RegionCatalogActivity.class);// 设置所属地区
            } else {
                owner.openActivity(MainSlidingMenuActivity.class);// 打开主页
            }
            // Also closes the login-or-register screen when its static instance is set, so the
            // user does not return to it.
            if (LoginOrRegistActivity.instance != null) {
                LoginOrRegistActivity.instance.finish();
            }
            owner.dismissLoading();
            owner.finish();
        } catch (ApiException e) {
            // ApiException carries a message for the user, which is both shown and logged.
            BaseActivity.showToast(e.getDetail());
            Logger.logException(owner.TAG, e.getDetail(), e);
        } catch (JSONException e) {
            BaseActivity.showToast("数据异常!");
            Logger.logException(owner.TAG, "", e);
        } catch (SessionExpiredException e) {
            // A session conflict is shown on whichever activity is current, not necessarily the
            // login page.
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
        // Network or HTTP failures end the loading box here, because onSuccess will not run.
        Logger.error(owner.TAG, String.valueOf(e));
        owner.dismissLoading();
        BaseActivity.showToast("登录失败，请检查网络！");
    }
}
