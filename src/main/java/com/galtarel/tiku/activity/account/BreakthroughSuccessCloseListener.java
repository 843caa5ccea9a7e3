/*
 * Click listener that closes the owning BreakthroughSuccess activity by calling its finish method,
 * whatever view was clicked.
 */
package com.galtarel.tiku.activity.account;

import android.view.View;

/**
 * 关闭监听器.
 */
final class BreakthroughSuccessCloseListener implements View.OnClickListener {
    final BreakthroughSuccess owner;

    /**
     * 构造器.
     */
    BreakthroughSuccessCloseListener(BreakthroughSuccess success) {
        owner = success;
    }

    /**
     * 点击事件.
     */
    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
