/*
 * On click, passes the owning BreakthroughSuccess activity, its scrollView and its intent to
 * PracticeResultHelper.shareResult; the listener itself does nothing else.
 */
package com.galtarel.tiku.activity.account;

import android.view.View;

import com.galtarel.tiku.helper.PracticeResultHelper;

/**
 * 分享结果监听器.
 */
final class BreakthroughSuccessShareListener implements View.OnClickListener {
    final BreakthroughSuccess owner;

    /**
     * 构造器.
     */
    BreakthroughSuccessShareListener(BreakthroughSuccess success) {
        owner = success;
    }

    /**
     * 点击事件.
     */
    @Override
    public void onClick(View v) {
        PracticeResultHelper.shareResult(owner, owner.scrollView, owner.intent);
    }

}
