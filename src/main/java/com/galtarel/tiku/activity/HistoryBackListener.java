/*
 * Click listener that finishes ExerciseHistoryActivity, returning the user to the screen that
 * opened the history list.
 */
package com.galtarel.tiku.activity;

import android.view.View;

final class HistoryBackListener implements View.OnClickListener {
    final ExerciseHistoryActivity activity;

    HistoryBackListener(ExerciseHistoryActivity that) {
        this.activity = that;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
