/*
 * Closes the message list on click by finishing its PersonalMessageActivity.
 */
package com.galtarel.tiku.activity.personal;

import android.view.View;

final class PersonalMessageCloseListener implements View.OnClickListener {

	private final PersonalMessageActivity activity;

	PersonalMessageCloseListener(PersonalMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
