/*
 * Swaps the next button's background to its pressed image on touch down, and back to the normal
 * image on up or cancel.
 */
package com.galtarel.tiku.activity;

import android.view.MotionEvent;
import android.view.View;

import com.galtarel.tiku.R;

/**
 * Press feedback of the "next" button while its touch area is enabled. It does not consume the
 * event, so OnNextQuestionClickListener still gets the click.
 */
final class OnNextQuestionListener implements View.OnTouchListener {

	final SolutionActivity activity;

	OnNextQuestionListener(SolutionActivity act) {
		activity = act;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			activity.nextButton.setBackgroundResource(R.drawable.btn_next_question_solution_pressed);
			break;
		case MotionEvent.ACTION_UP:
		// Cancel also restores the normal image when the gesture is taken away, so the button does
		// not stay drawn as pressed.
		case MotionEvent.ACTION_CANCEL:
			activity.nextButton.setBackgroundResource(R.drawable.btn_next_question_solution);
			break;
		default:
			break;
		}
		// Returning false leaves the event unconsumed for the click listener.
		return false;
	}
}
