/*
 * Click listener fixed to one index at construction; each click asks the owning
 * BreakthroughSuccess activity to showGif for that index.
 */
package com.galtarel.tiku.activity.account;

import android.view.View;

/**
 * 点击显示GIF监听器.
 */
final class SuccessItemClickListener implements View.OnClickListener {
    final BreakthroughSuccess owner;
    final int                 index;

    /**
     * 构造器.
     */
    SuccessItemClickListener(BreakthroughSuccess success, int idx) {
        owner = success;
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
