package com.galtarel.tiku.activity.personal;

import android.view.View;

import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.helper.LevelUtil;
import com.galtarel.tiku.service.PreferenceHelper;

final class PersonalChangePetClickListener implements View.OnClickListener {

    private final PersonalActivity activity;

    PersonalChangePetClickListener(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.openActivity(ChangePetActivity.class);

        // The new-pet flag is cleared only if it was showing. At star level 7 or above, the
        // preference key "7" is also set to true. PreferenceHelper.getInstance must run before
        // putBoolean.
        if (activity.newFlagIcon.getVisibility() == View.VISIBLE) {
            activity.newFlagIcon.setVisibility(View.INVISIBLE);

            if (LevelUtil.getLevel(TikuApplication.getCurrentUser().getExperience()) >= 7) {
                PreferenceHelper.getInstance(activity);
                PreferenceHelper.putBoolean("7", true);
            }
        }
    }

}
