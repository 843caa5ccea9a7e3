/*
 * On click, sends a delete-comrade request for the profile's userId. The reply goes to the
 * activity's statsHandler.
 */
package com.galtarel.tiku.activity.personal;

import android.view.View;

import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.service.TikuApi;

final class PersonalActionClickListener implements View.OnClickListener {

	private final PersonalActivity activity;

	PersonalActionClickListener(PersonalActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		try {
			// The numeric userId is turned into a string by concatenation, so 42 becomes "42".
			TikuApi.deleteComrade(activity.userId + "", activity.statsHandler);
		} catch (NetworkException e) {
			Logger.logException(activity.tag, "exception!", e);
			BaseActivity.showToast(e.getErrorMessage());
		}
	}

}
