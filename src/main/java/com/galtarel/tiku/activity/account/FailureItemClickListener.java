/*
 * Click listener fixed to one index at construction; each click asks the owning
 * BreakthroughFailture activity to showGif for that index.
 */
package com.galtarel.tiku.activity.account;

import android.view.View;

/**
 * 点击显示GIF监听器.
 */
final class FailureItemClickListener implements View.OnClickListener {
    final BreakthroughFailture owner;
    final int                  index;

    /**
     * 构造器.
     */
    FailureItemClickListener(BreakthroughFailture activity, int idx) {
        owner = activity;
        index = idx;
    }

    /**
     * 点击事件.
     */
    @Override
    public void onClick(View v) {
        owner.showGif(index);
    }
}
