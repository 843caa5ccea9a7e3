/*
 * Confirm action of the logout dialog. It clears the signed-in user and removes the account from
 * every ShareSDK platform. It then marks the main menu for a fresh first resume and finishes the
 * settings screen with result code 2000.
 */
package com.galtarel.tiku.activity.personal;

import android.content.Intent;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.MainSlidingMenuActivity;
import com.galtarel.tiku.activity.subject.SubjectMenuFragment;

final class LogoutListener implements View.OnClickListener {
    final SettingActivity activity;

    LogoutListener(SettingActivity settingActivity) {
        activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        TikuApplication.clearCurrentUser();

        Platform allPlatform[] = ShareSDK.getPlatformList(activity);
        for (Platform f : allPlatform) {
            f.removeAccount();
        }

        // MainSlidingMenuActivity reads this static flag, so it is set before the result is
        // returned and the screen closes.
        MainSlidingMenuActivity.firstResume = true;
        // 返回代码
        Intent intent = new Intent(activity, SubjectMenuFragment.class);
        activity.setResult(2000, intent);
        activity.finish();
    }
}
