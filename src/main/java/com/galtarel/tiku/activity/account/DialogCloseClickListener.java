/*
 * On click, hides the owner's guide dialog if it is showing, leaving the dialog object in place
 * for a later reshow.
 */
package com.galtarel.tiku.activity.account;

import android.view.View;

/**
 * 关闭说明弹窗事件监听器.
 */
final class DialogCloseClickListener implements View.OnClickListener {
    final ScratchGuideDialog owner;

    /**
     * 构造器.
     */
    DialogCloseClickListener(ScratchGuideDialog dialog) {
        owner = dialog;
    }

    /**
     * 点击事件.
     */
    @Override
    public void onClick(View v) {
        // dialog is only assigned in ScratchGuideDialog.show, which must run before this button
        // can be clicked.
        if (owner.dialog.isShowing()) {
            owner.dialog.hide();
        }
    }
}
