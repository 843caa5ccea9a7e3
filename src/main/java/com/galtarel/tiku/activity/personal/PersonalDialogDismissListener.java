/*
 * Dismisses the AlertDialog given at construction when the bound view is clicked.
 */
package com.galtarel.tiku.activity.personal;

import android.app.AlertDialog;
import android.view.View;

final class PersonalDialogDismissListener implements View.OnClickListener {

    private final PersonalActivity activity;
    private final AlertDialog dialog;

    PersonalDialogDismissListener(PersonalActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only the stored dialog is dismissed; the activity is left unchanged.
        dialog.dismiss();
    }

}
