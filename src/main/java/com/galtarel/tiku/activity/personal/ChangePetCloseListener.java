/*
 * Closes the pet-changing screen on click by finishing its ChangePetActivity.
 */
package com.galtarel.tiku.activity.personal;

import android.view.View;

final class ChangePetCloseListener implements View.OnClickListener {

    private final ChangePetActivity activity;

    ChangePetCloseListener(ChangePetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

}
