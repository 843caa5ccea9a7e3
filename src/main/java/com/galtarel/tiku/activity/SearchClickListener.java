/*
 * Click listener on the exercise screen that opens SearchQuestionByIdActivity. Unlike the back
 * listeners, it leaves ExerciseActivity running underneath.
 */
package com.galtarel.tiku.activity;

import android.content.Intent;
import android.view.View;

final class SearchClickListener implements View.OnClickListener {
    final ExerciseActivity activity;

    SearchClickListener(ExerciseActivity that) {
        activity = that;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, SearchQuestionByIdActivity.class);
        activity.startActivity(intent);
    }
}
