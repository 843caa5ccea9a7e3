package com.galtarel.tiku.activity.account;

import android.view.View;

/**
 * 登录页 取消按钮监听器<br>
 */
final class LoginCloseClickListener implements View.OnClickListener {
    final LoginActivity owner;

    /**
     * 构造器.
     * @param activity {@code LoginActivity} 登录页
     */
    LoginCloseClickListener(LoginActivity activity) {
        owner = activity;
    }

    /**
     * 点击事件.
     * @param v {@code View} 点击的View
     */
    @Override
    public void onClick(View v) {
        // Only closes the login page; no request is sent.
        owner.finish();
    }

}
