/*
 * Click listener that dismisses the AlertDialog it was given at construction, whatever view was
 * clicked.
 */
package com.galtarel.tiku.activity.account;

import android.app.AlertDialog;
import android.view.View;

/**
 * 关闭对话框监听器.
 */
final class DialogDismissClickListener implements View.OnClickListener {
    final BreakthroughSuccess owner;
    final AlertDialog         dialog;

    /**
     * 构造器.
     */
    DialogDismissClickListener(BreakthroughSuccess success, AlertDialog dlg) {
        owner = success;
        dialog = dlg;
    }

    /**
     * 隐藏.
     */
    @Override
    public void onClick(View v) {
        // dismiss removes the dialog from the screen; a later show on the same object displays it
        // again.
        dialog.dismiss();
    }
}
