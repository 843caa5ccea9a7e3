/*
 * Opens AddFriendsActivity from the rank screen. The rank activity serves as both the intent's
 * context and its launcher.
 */
package com.galtarel.tiku.activity;

import android.content.Intent;
import android.view.View;

final class RankAddFriendsClickListener implements View.OnClickListener {

    final RankActivity activity;

    RankAddFriendsClickListener(RankActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        //添加好友
        Intent intent = new Intent(activity, AddFriendsActivity.class);
        activity.startActivity(intent);
    }
}
