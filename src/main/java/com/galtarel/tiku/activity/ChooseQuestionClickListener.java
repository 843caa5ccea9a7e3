/*
 * Closes the answer card through onBackPressed, so any back handling in ChooseQuestionActivity
 * also runs.
 */
package com.galtarel.tiku.activity;

import android.view.View;

/**
 * Back arrow of the answer card; it closes the screen as the back key does.
 */
final class ChooseQuestionClickListener implements View.OnClickListener {

	final ChooseQuestionActivity activity;

	ChooseQuestionClickListener(ChooseQuestionActivity act) {
		activity = act;
	}

	@Override
	public final void onClick(View v) {
		activity.onBackPressed();
	}
}
