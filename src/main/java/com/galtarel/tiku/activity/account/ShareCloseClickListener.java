/*
 * On click, finishes the owning ShareActivity and replaces its closing transition with popup_exit
 * and no entering animation.
 */
package com.galtarel.tiku.activity.account;

import android.view.View;

import com.galtarel.tiku.R;

/**
 * 关闭分享页事件监听器.
 */
final class ShareCloseClickListener implements View.OnClickListener {
    final ShareActivity owner;

    /**
     * 构造器.
     */
    ShareCloseClickListener(ShareActivity activity) {
        owner = activity;
    }

    /**
     * 点击事件.
     */
    @Override
    public void onClick(View v) {
        owner.finish();
        // Must follow finish, because the transition override applies to the activity change that
        // finish starts.
        owner.overridePendingTransition(0, R.anim.popup_exit);
    }
}
