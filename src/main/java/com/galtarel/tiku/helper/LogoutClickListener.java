/*
 * Handles the login-conflict dialog's button. It dismisses the dialog, clears the current user,
 * removes the stored account on every ShareSDK platform and then returns to
 * MainSlidingMenuActivity.
 */
package com.galtarel.tiku.helper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.MainSlidingMenuActivity;

final class LogoutClickListener implements View.OnClickListener {
    final Context context;

    LogoutClickListener(Context context) {
        this.context = context;
    }

    public final void onClick(View v) {
        // Relies on LoginConflictDialog.show having set the static field.
        LoginConflictDialog.dialog.dismiss();
        TikuApplication.clearCurrentUser();
        ShareSDK.initSDK(this.context);
        Platform[] pl = ShareSDK.getPlatformList(this.context);
        Platform[] platforms = pl;
        int count = platforms.length;
        for (int i = 0; i < count; i++) {
            Platform platform = platforms[i];
            platform.removeAccount();
        }
        Intent intent = new Intent(this.context,
                MainSlidingMenuActivity.class);
        // The activity receives the boolean extra restart; CLEAR_TOP finishes every activity above
        // an existing instance of it in the task.
        intent.putExtra("restart", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.context.startActivity(intent);
    }
}
