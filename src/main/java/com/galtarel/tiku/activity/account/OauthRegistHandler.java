/*
 * Handles the server reply to a request sent from the registration screen. On success, a null
 * oauth id sends the current user to region selection or the main screen, and both
 * LoginOrRegistActivity.instance and the registration activity are closed. A non-null id opens the
 * submit-email screen with the oauth id and the user name. A network failure, an API error or a
 * JSON error hides the loading indicator and shows a toast, and an expired session shows the
 * login-conflict dialog.
 */
package com.galtarel.tiku.activity.account;

import android.content.Intent;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.MainSlidingMenuActivity;
import com.galtarel.tiku.activity.RegionCatalogActivity;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.service.ApiResponseParser;

import org.json.JSONException;

final class OauthRegistHandler extends AsyncHttpResponseHandler {

	/**
	 * RegistActivity.this
	 */
	final RegistActivity activity;

	OauthRegistHandler(RegistActivity registActivity) {
		this.activity = registActivity;
	}

	@Override
	public final void onFailure(Throwable error, String errorResponse) {
		error.printStackTrace();
		activity.dismissLoading();
		BaseActivity.showToast("网络连接失败!");
	}
	
	@Override
	public final void onSuccess(String responseString) {
		try{
			String oauthId=ApiResponseParser.getOauthId(responseString);
			if(oauthId==null){
				UserProfile currentUser = TikuApplication.getCurrentUser();
				if (currentUser != null){
					// Unlike LoginResponseHandler2, the id is not trimmed, so an id of only spaces
					// counts as set and leads to the main screen. Both branches close the
					// registration screens, so going back does not return to them.
					if (currentUser.getRegionCatalogId() == null || "".equals(currentUser.getRegionCatalogId())){
						activity.startActivity(new Intent(activity, RegionCatalogActivity.class));
						if(LoginOrRegistActivity.instance!=null)
							LoginOrRegistActivity.instance.finish();
						activity.finish();
						
						
					}else{
						activity.startActivity(new Intent(activity, MainSlidingMenuActivity.class));
						if(LoginOrRegistActivity.instance!=null)
							LoginOrRegistActivity.instance.finish();
						activity.finish();
					}
				}
			}else{
				activity.dismissLoading();
				Intent intent = new Intent(activity, SubmitEmailActivity.class);
				// No thirdCode extra is added here, unlike on the login path.
				intent.putExtra("oauthId", oauthId);
				intent.putExtra("name", activity.userName);
				activity.startActivity(intent);
			}
		} catch (ApiException e) {
			activity.dismissLoading();
			BaseActivity.showToast(e.getDetail());
			Logger.logException(activity.logTag, e.getDetail(), e);
		} catch (JSONException e) {
			activity.dismissLoading();
			BaseActivity.showToast("数据异常!");
			Logger.logException(activity.logTag, "", e);
		} catch (SessionExpiredException e) {
			LoginConflictDialog.show(BaseActivity.getCurrentActivity());
		}
	}
}
