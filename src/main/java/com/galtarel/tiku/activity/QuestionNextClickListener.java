package com.galtarel.tiku.activity;

import android.view.View;

final class QuestionNextClickListener implements View.OnClickListener {

	final QuestionActivity activity;

	QuestionNextClickListener(QuestionActivity act) {
		activity = act;
	}

	@Override
	public final void onClick(View v) {
		// Skips the request and calls openResult directly with null content.
		activity.dialog.dismiss();
		activity.openResult(null);
	}
}
