/*
 * Title bar back action for the settings screen; it finishes SettingActivity without a result or
 * an exit animation.
 */
package com.galtarel.tiku.activity.personal;

import android.view.View;

final class SettingBackListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingBackListener(SettingActivity settingActivity) {
        activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
