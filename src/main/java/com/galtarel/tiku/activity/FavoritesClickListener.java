/*
 * Click listener on the exercise screen that opens the favorites. When correctCountView, which
 * CountStatisticsHandler fills from collect_count, reads exactly 0道, it launches the intent given
 * at construction with an empty-state message, a title and an avatar. Any other text opens
 * ExerciseFavoritesActivity with the activity's extras.
 */
package com.galtarel.tiku.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.helper.LevelUtil;

final class FavoritesClickListener implements View.OnClickListener {
    final ExerciseActivity activity;
    final Intent intent;

    FavoritesClickListener(ExerciseActivity that, Intent intent) {
        activity = that;
        this.intent = intent;
    }

    @Override
    public final void onClick(View v) {
        // 点击进入收藏夹

        if ("0道".equals(activity.correctCountView.getText())) {
            Bundle bundle = new Bundle();
            bundle.putString("showmessage", "还没有收藏呢~");
            bundle.putString("showtitle", "收藏夹");

            // Requires a current user. Its experience, passed twice, chooses the avatar.
            int showImage = LevelUtil.getAvatarId(TikuApplication
                    .getCurrentUser().getExperience(), TikuApplication
                    .getCurrentUser().getExperience());
            bundle.putInt("showImage", showImage);

            // The same intent object is reused on every click, so these extras overwrite the ones
            // put on earlier clicks.
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(BaseActivity.getCurrentActivity(),
                    ExerciseFavoritesActivity.class);
            intent.putExtras(activity.extras);
            activity.startActivity(intent);
        }
    }
}
