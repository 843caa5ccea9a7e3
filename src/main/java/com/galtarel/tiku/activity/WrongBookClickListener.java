/*
 * Click listener that opens the wrong-answer book. When accuracyView, which CountStatisticsHandler
 * fills from error_count, reads exactly 0道, it launches the constructor's intent with an
 * empty-state message, a title and an avatar. Otherwise ExerciseWrongDetailActivity opens with the
 * activity's extras.
 */
package com.galtarel.tiku.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.helper.LevelUtil;

final class WrongBookClickListener implements View.OnClickListener {
    final ExerciseActivity activity;
    final Intent intent;

    WrongBookClickListener(ExerciseActivity that, Intent intent) {
        activity = that;
        this.intent = intent;
    }

    @Override
    public final void onClick(View v) {
        if ("0道".equals(activity.accuracyView.getText())) {
            Bundle bundle = new Bundle();
            bundle.putString("showmessage", "还没有错题呢~");
            bundle.putString("showtitle", "错题本");

            // Needs a current user. Its experience, passed twice, picks the avatar shown.
            int showImage = LevelUtil.getAvatarId(TikuApplication
                    .getCurrentUser().getExperience(), TikuApplication
                    .getCurrentUser().getExperience());
            bundle.putInt("showImage", showImage);

            // The constructor's intent is shared across clicks, so each click overwrites the same
            // extras before starting it again.
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            Intent ite = new Intent(BaseActivity.getCurrentActivity(),
                    ExerciseWrongDetailActivity.class);
            ite.putExtras(activity.extras);
            activity.startActivity(ite);
        }
    }
}
