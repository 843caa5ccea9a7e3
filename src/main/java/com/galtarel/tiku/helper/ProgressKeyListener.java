package com.galtarel.tiku.helper;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class ProgressKeyListener implements DialogInterface.OnKeyListener {
    public final boolean onKey(DialogInterface paramDialogInterface,
            int paramInt, KeyEvent paramKeyEvent) {
        boolean flag = false;
        if ((paramKeyEvent.getAction() == KeyEvent.ACTION_DOWN) && (paramInt == KeyEvent.KEYCODE_BACK)
                && (DialogUtil.progressDialog != null)) {
            DialogUtil.progressDialog.dismiss();
            DialogUtil.progressDialog = null;
            flag = true;
        }
        return flag;
    }
}
