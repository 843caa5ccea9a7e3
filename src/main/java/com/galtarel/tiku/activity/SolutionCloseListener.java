/*
 * Finishes the solution activity when its close control is tapped; nothing is saved or returned
 * first.
 */
package com.galtarel.tiku.activity;

import android.view.View;

/**
 * Close button of the solution screen.
 */
final class SolutionCloseListener implements View.OnClickListener {

	final SolutionActivity activity;

	SolutionCloseListener(SolutionActivity act) {
		activity = act;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
