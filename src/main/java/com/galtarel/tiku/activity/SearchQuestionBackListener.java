/*
 * Closes the question search screen when its back control is tapped, by finishing the activity the
 * listener holds.
 */
package com.galtarel.tiku.activity;

import android.view.View;

/**
 * Back button of the question search screen.
 */
final class SearchQuestionBackListener implements View.OnClickListener {

	final SearchQuestionByIdActivity activity;

	SearchQuestionBackListener(SearchQuestionByIdActivity act) {
		activity = act;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
