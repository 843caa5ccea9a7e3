package com.galtarel.tiku.activity;

import android.widget.Chronometer;

import com.galtarel.tiku.helper.Logger;

/**
 * Changes no timing or UI state. Each tick only writes the chronometer text to the debug log.
 */
final class QuestionTimerTickListener implements Chronometer.OnChronometerTickListener {

	final QuestionActivity activity;

	QuestionTimerTickListener(QuestionActivity act) {
		activity = act;
	}

	/**
	 * Logs the current text of the chronometer on every tick.
	 *
	 * @param chronometer The chronometer that ticked
	 */
	@Override
	public final void onChronometerTick(Chronometer chronometer) {
		String time = chronometer.getText().toString();
		Logger.debug(activity.tag, time);
	}
}
