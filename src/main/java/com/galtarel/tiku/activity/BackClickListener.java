/*
 * Click listener that closes the given ExerciseActivity by calling finish, returning the user to
 * the previous screen.
 */
package com.galtarel.tiku.activity;

import android.view.View;

/**
 * back to previous page
 */
final class BackClickListener implements View.OnClickListener {
    final ExerciseActivity activity;

    BackClickListener(ExerciseActivity that) {
        activity = that;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
