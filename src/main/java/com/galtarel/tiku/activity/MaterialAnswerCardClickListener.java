package com.galtarel.tiku.activity;

import android.view.View;

final class MaterialAnswerCardClickListener implements View.OnClickListener {

    final MaterialQuestionActivity activity;

    MaterialAnswerCardClickListener(MaterialQuestionActivity act) {
        activity = act;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        // Closes the confirm dialog first, then sends the answers.
        activity.confirmDialog.dismiss();
        activity.submitAnswers();

    }
}
