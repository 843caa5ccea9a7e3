/*
 * Click listener that finishes the registration activity it holds when the view it is set on is
 * clicked.
 */
package com.galtarel.tiku.activity.account;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	/**
	 * RegistActivity.this
	 */
	final RegistActivity activity;

	FinishClickListener(RegistActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
