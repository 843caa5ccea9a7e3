/*
 * Moves currentIndex one step forward, shows that question, enables previous, and disables next on
 * reaching the last question.
 */
package com.galtarel.tiku.activity;

import android.view.View;

/**
 * Shows the next question. Nothing happens while a panel is busy or at the last question.
 */
final class OnNextQuestionClickListener implements View.OnClickListener {

	final SolutionActivity activity;

	OnNextQuestionClickListener(SolutionActivity act) {
		activity = act;
	}

	@Override
	public final void onClick(View v) {
		// With 5 questions the last index is 4: a tap at 4 is ignored, and a tap at 3 moves to 4
		// and disables next.
		if (activity.busy || activity.questions == null
				|| activity.currentIndex >= activity.questions.size() - 1) {
			return;
		}
		activity.currentIndex++;
		activity.showCurrentQuestion();
		SolutionActivity.enablePrev(activity);
		if (activity.currentIndex == activity.questions.size() - 1) {
			SolutionActivity.disableNext(activity);
		}
	}
}
