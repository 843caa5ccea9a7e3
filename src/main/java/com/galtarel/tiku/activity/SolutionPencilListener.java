/*
 * Starts ChooseQuestionActivity for a result and passes the solution activity's questions list as
 * the "questionAnswers" extra; the list must be Serializable or the cast throws.
 */
package com.galtarel.tiku.activity;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

/**
 * Opens the answer card. The chosen index comes back to SolutionActivity.onActivityResult under
 * request code 1001.
 */
final class SolutionPencilListener implements View.OnClickListener {

	final SolutionActivity activity;

	SolutionPencilListener(SolutionActivity act) {
		activity = act;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, ChooseQuestionActivity.class);
		intent.putExtra("questionAnswers", (Serializable) activity.questions);
		activity.startActivityForResult(intent, 1001);
	}
}
