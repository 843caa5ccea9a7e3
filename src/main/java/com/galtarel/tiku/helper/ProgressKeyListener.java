/*
 * Gives the non-cancelable loading dialog a back-key exit. On back key-down it dismisses
 * DialogUtil.progressDialog and clears the field, so the next showProgress builds a new dialog.
 * Other keys return false and keep their default handling.
 */
package com.galtarel.tiku.helper;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class ProgressKeyListener implements DialogInterface.OnKeyListener {
    public final boolean onKey(DialogInterface dialog,
            int keyCode, KeyEvent event) {
        boolean handled = false;
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)
                && (DialogUtil.progressDialog != null)) {
            DialogUtil.progressDialog.dismiss();
            DialogUtil.progressDialog = null;
            handled = true;
        }
        return handled;
    }
}
