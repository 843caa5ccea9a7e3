/*
 * Sends a user-info request for activity.userId, with petInfoHandler receiving the reply. A
 * NetworkException raised while sending is logged and shown as a toast instead of propagating.
 */
package com.galtarel.tiku.activity.personal;

import android.view.View;

import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.service.TikuApi;

/**
 * Refresh button handler; it requests the shown user's profile again.
 */
final class PersonalRefreshClickListener implements View.OnClickListener {

	private final PersonalActivity activity;

	PersonalRefreshClickListener(PersonalActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		try {
			TikuApi.getUserInfo(activity.userId + "", activity.petInfoHandler);
		} catch (NetworkException e) {
			Logger.logException(activity.tag, "exception!", e);
			BaseActivity.showToast(e.getErrorMessage());
		}
	}

}
