/*
 * Click listener that closes the owning BreakthroughFailture activity by calling its finish
 * method, whatever view was clicked.
 */
package com.galtarel.tiku.activity.account;

import android.view.View;

/**
 * 关闭监听器.
 */
final class BreakthroughFailureCloseListener implements View.OnClickListener {
    final BreakthroughFailture owner;

    /**
     * 构造器.
     */
    BreakthroughFailureCloseListener(BreakthroughFailture activity) {
        owner = activity;
    }

    /**
     * 点击事件.
     */
    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
