/*
 * Click listener that finishes the given ExerciseWrongDetailActivity, so the bound view returns
 * the user to the previous screen.
 */
package com.galtarel.tiku.activity;

import android.view.View;

/**
 * back to previous page
 */
final class WrongDetailBackListener implements View.OnClickListener {
    final ExerciseWrongDetailActivity activity;

    WrongDetailBackListener(ExerciseWrongDetailActivity that) {
        activity = that;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
