package com.galtarel.tiku.activity.personal;

import android.view.View;

/**
 * Refresh button handler; it delegates entirely to refreshPet.
 */
final class PersonalRefreshClickListener implements View.OnClickListener {

	private final PersonalActivity activity;

	PersonalRefreshClickListener(PersonalActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.refreshPet();
	}

}
