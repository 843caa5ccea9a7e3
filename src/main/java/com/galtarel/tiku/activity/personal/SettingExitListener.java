/*
 * Back view action for the settings screen. It finishes SettingActivity, then replaces the closing
 * transition with the popup exit animation, as the back key does.
 */
package com.galtarel.tiku.activity.personal;

import android.view.View;

import com.galtarel.tiku.R;

final class SettingExitListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingExitListener(SettingActivity settingActivity) {
        activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
        activity.overridePendingTransition(0, R.anim.popup_exit);
    }
}
