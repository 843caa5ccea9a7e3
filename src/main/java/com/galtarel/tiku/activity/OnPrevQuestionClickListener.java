/*
 * Moves currentIndex one step back, shows that question, enables next, and disables previous on
 * reaching the first question.
 */
package com.galtarel.tiku.activity;

import android.view.View;

/**
 * Shows the previous question. Nothing happens while a panel is busy or at the first question.
 */
final class OnPrevQuestionClickListener implements View.OnClickListener {

	final SolutionActivity activity;

	OnPrevQuestionClickListener(SolutionActivity act) {
		activity = act;
	}

	@Override
	public final void onClick(View v) {
		// Index 0 has no earlier question; a tap at index 1 moves to 0 and disables previous.
		if (activity.busy || activity.questions == null || activity.currentIndex <= 0) {
			return;
		}
		activity.currentIndex--;
		activity.showCurrentQuestion();
		SolutionActivity.enableNext(activity);
		if (activity.currentIndex == 0) {
			SolutionActivity.disablePrev(activity);
		}
	}
}
