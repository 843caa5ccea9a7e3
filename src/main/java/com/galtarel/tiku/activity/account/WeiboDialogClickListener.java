/*
 * Dialog button listener that dismisses the dialog and clears the owner's wordLimitReached flag,
 * so WeiboTextWatcher can show the limit warning again when the text next exceeds 140.
 */
package com.galtarel.tiku.activity.account;

import android.content.DialogInterface;

/**
 * 确定超过字数上限事件监听器.
 */
final class WeiboDialogClickListener implements DialogInterface.OnClickListener {
    final WeiboShareActivity owner;

    /**
     * 构造器.
     */
    WeiboDialogClickListener(WeiboShareActivity activity) {
        owner = activity;
    }

    /**
     * 点击事件.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.wordLimitReached = false;
    }

}
