/*
 * Receives the update-check result for the main activity. Status 0 shows the update dialog for the
 * response and sets the application flag to true, and status 1 sets it to false. Any other status
 * leaves the flag as it was.
 */
package com.galtarel.tiku.activity;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.galtarel.tiku.TikuApplication;

final class MainUpdateListener implements UmengUpdateListener {
    final MainSlidingMenuActivity activity;

    MainUpdateListener(MainSlidingMenuActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onUpdateReturned(int status, UpdateResponse response) {
        switch (status) {
            case 0:
                UmengUpdateAgent.showUpdateDialog(this.activity, response);
                TikuApplication.setFlag(true);
                break;
            case 1:
                TikuApplication.setFlag(false);
                break;
        }
    }
}
