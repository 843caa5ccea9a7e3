/*
 * On click, sends an add-comrade request for the profile's userId. The reply goes to the
 * activity's userInfoHandler.
 */
package com.galtarel.tiku.activity.personal;

import android.view.View;

import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.service.TikuApi;

final class PersonalFollowClickListener implements View.OnClickListener {

	private final PersonalActivity activity;

	PersonalFollowClickListener(PersonalActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		try {
			// userId is sent as its decimal string.
			TikuApi.addComrade(activity.userId + "", activity.userInfoHandler);
		} catch (NetworkException e) {
			Logger.logException(activity.tag, "exception!", e);
			BaseActivity.showToast(e.getErrorMessage());
		}
	}

}
