/*
 * Handles the server reply to a registration request. onStart shows the loading indicator. On
 * success the response is parsed into the current user and the entered account and password are
 * stored on it. Region selection then opens, and both LoginOrRegistActivity.instance and the
 * registration activity close.
 */
package com.galtarel.tiku.activity.account;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.RegionCatalogActivity;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.service.ApiResponseParser;

import org.json.JSONException;

final class RegistResponseHandler extends AsyncHttpResponseHandler {

	/**
	 * RegistActivity.this
	 */
	final RegistActivity activity;

	RegistResponseHandler(RegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFailure(Throwable error, String errorResponse) {
		// Only the error's string form is logged, not a stack trace.
		Logger.error(activity.logTag, String.valueOf(error));
		activity.dismissLoading();
		BaseActivity.showToast("注册失败，请检查网络！");
	}
	
	@Override
	public final void onStart() {
		activity.showLoading("注册中...");
	}
	
	@Override
	public final void onSuccess(String responseString) {
		
		// The indicator is dismissed before parsing, so the catch blocks below only show a toast
		// and log.
		activity.dismissLoading();
		try {
			// A thrown exception skips every remaining step, so the registration activity stays
			// open.
			ApiResponseParser.loadUser(responseString);
			BaseActivity.showToast("注册成功!");
			UserProfile currentUser = TikuApplication.getCurrentUser();
			// The account text becomes the user name, and the password is kept. The profile is
			// then stored back through setCurrentUser.
			currentUser.setUserName(activity.accountText);
			currentUser.setPassword(activity.passwordText);
			TikuApplication.setCurrentUser(currentUser);
			// Region selection follows any successful registration, whatever region id the profile
			// holds.
			activity.openActivity(RegionCatalogActivity.class);
			if(LoginOrRegistActivity.instance!=null)
			LoginOrRegistActivity.instance.finish();
			
			
			activity.dismissLoading();
			activity.finish();
		} catch (ApiException e) {
			BaseActivity.showToast(e.getDetail());
			Logger.logException(activity.logTag, e.getDetail(), e);
		} catch (JSONException e) {
			BaseActivity.showToast("数据异常!");
			Logger.logException(activity.logTag, "", e);
		} catch (SessionExpiredException e) {
			LoginConflictDialog.show(BaseActivity.getCurrentActivity());
		}
	}

}
