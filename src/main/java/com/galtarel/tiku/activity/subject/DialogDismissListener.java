/*
 * Click listener that closes the pet dialog built in SubjectHomeFragment.onResume when the
 * dialog's button is tapped.
 */
package com.galtarel.tiku.activity.subject;

import android.app.AlertDialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {

    final AlertDialog dialog;
    final SubjectHomeFragment fragment;

    DialogDismissListener(SubjectHomeFragment fragment, AlertDialog alertDialog) {
        this.fragment = fragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
