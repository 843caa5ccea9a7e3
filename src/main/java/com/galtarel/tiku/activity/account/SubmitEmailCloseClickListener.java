package com.galtarel.tiku.activity.account;

import android.view.View;

/**
 * 填写邮箱页 取消按钮监听器<br>
 */
final class SubmitEmailCloseClickListener implements View.OnClickListener {
    final SubmitEmailActivity owner;

    /**
     * 构造器.
     * @param activity {@code SubmitEmailActivity} 填写邮箱页
     */
    SubmitEmailCloseClickListener(SubmitEmailActivity activity) {
        owner = activity;
    }

    /**
     * 点击事件.
     * @param v {@code View} 点击的View
     */
    @Override
    public void onClick(View v) {
        // Only closes the page; no request is sent.
        owner.finish();
    }

}
