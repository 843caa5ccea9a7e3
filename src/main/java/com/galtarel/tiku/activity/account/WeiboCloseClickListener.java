/*
 * Click listener that closes the owning WeiboShareActivity by calling its finish method, whatever
 * view was clicked.
 */
package com.galtarel.tiku.activity.account;

import android.view.View;

/**
 * 微博取消按钮事件监听器.
 */
final class WeiboCloseClickListener implements View.OnClickListener {
    final WeiboShareActivity owner;

    /**
     * 构造器.
     */
    WeiboCloseClickListener(WeiboShareActivity activity) {
        owner = activity;
    }

    /**
     * 点击事件.
     */
    @Override
    public void onClick(View view) {
        owner.finish();
    }

}
