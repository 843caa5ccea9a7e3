package com.galtarel.tiku.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.helper.LevelUtil;

/**
 * Opens the empty-state screen only when wrongCountView reads exactly "0道". Any other text opens
 * the history list.
 */
final class HistoryClickListener implements View.OnClickListener {
    final ExerciseActivity activity;
    final Intent intent;

    HistoryClickListener(ExerciseActivity that, Intent intent) {
        activity = that;
        this.intent = intent;
    }

    @Override
    public final void onClick(View v) {
        // 点击进入历史练习
        if ("0道".equals(activity.wrongCountView.getText())) {
            Bundle bundle = new Bundle();
            bundle.putString("showmessage", "还没有历史练习呢~");
            bundle.putString("showtitle", "历史练习");

            // Requires a current user. Its experience, passed twice, chooses the avatar.
            int showImage = LevelUtil.getAvatarId(TikuApplication
                    .getCurrentUser().getExperience(), TikuApplication
                    .getCurrentUser().getExperience());
            bundle.putInt("showImage", showImage);

            // Extras build up on the shared intent across clicks.
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            Intent ite = new Intent(BaseActivity.getCurrentActivity(),
                    ExerciseHistoryActivity.class);
            // The history screen gets this activity's extras.
            ite.putExtras(activity.extras);
            activity.startActivity(ite);
        }
    }
}
