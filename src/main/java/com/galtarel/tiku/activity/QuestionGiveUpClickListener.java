/*
 * Dismisses the activity's dialog first, so it is closed before submitAnswers starts the
 * submission.
 */
package com.galtarel.tiku.activity;

import android.view.View;

final class QuestionGiveUpClickListener implements View.OnClickListener {

	final QuestionActivity activity;

	QuestionGiveUpClickListener(QuestionActivity act) {
		activity = act;
	}

	@Override
	public final void onClick(View v) {
		activity.dialog.dismiss();
		activity.submitAnswers();
	}
}
