/*
 * Shows loading at start and hides it first on both success and failure. A reply that passes
 * isDone stores selectedSubject as the user's region_catalog_id, saves it, stops the hint timer
 * and closes the screen, opening the main screen first unless backResult is set. API or parse
 * errors show a toast and are logged, and an expired session opens the login-conflict dialog; in
 * each of those cases the screen stays open.
 */
package com.galtarel.tiku.activity;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.service.ApiResponseParser;

import org.json.JSONException;

/**
 * Handles saving the chosen region. The region is kept on the current user; then the screen
 * returns to the settings it came from, or opens the main screen.
 */
final class RegionResponseHandler extends AsyncHttpResponseHandler {

	final RegionCatalogActivity activity;

	RegionResponseHandler(RegionCatalogActivity act) {
		activity = act;
	}

	@Override
	public final void onFailure(Throwable t, String errorResponse) {
		activity.dismissLoading();
		BaseActivity.showToast("无法连接到服务器，请检查网络！");
		Logger.error(activity.tag, "http access failed! content:" + errorResponse);
	}

	@Override
	public final void onStart() {
		activity.showLoading();
	}

	@Override
	public final void onSuccess(String content) {
		activity.dismissLoading();
		try {
			// Called only for its exceptions; its return value is not used, and any exception
			// skips everything below.
			ApiResponseParser.isDone(content);
			// The region_catalog_id is what subjectIds holds.
			UserProfile user = TikuApplication.getCurrentUser();
			user.setRegionCatalogId(activity.selectedSubject);
			// Writes the changed user to the database as well as to the static field.
			TikuApplication.setCurrentUser(user);
			activity.timer.cancel();
			if (!activity.backResult) {
				activity.openActivity(MainSlidingMenuActivity.class);
			}
			activity.finish();
		} catch (ApiException e) {
			BaseActivity.showToast(e.getDetail());
			Logger.logException(activity.tag, e.getDetail(), e);
		} catch (JSONException e) {
			BaseActivity.showToast("数据异常!");
			Logger.logException(activity.tag, "", e);
		} catch (SessionExpiredException e) {
			LoginConflictDialog.show(BaseActivity.getCurrentActivity());
		}
	}
}
