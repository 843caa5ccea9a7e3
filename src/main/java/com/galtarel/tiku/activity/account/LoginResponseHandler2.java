/*
 * Handles the server reply to a login request sent from the login screen. A network failure hides
 * the loading indicator and shows a toast. On success, a null oauth id sends the current user to
 * region selection or the main screen. Any other id opens the submit-email screen with the login
 * type, oauth id and name. API and JSON errors hide the loading indicator and show a toast, and an
 * expired session shows the login-conflict dialog.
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

final class LoginResponseHandler2 extends AsyncHttpResponseHandler {

	/**
	 * LoginActivity.this
	 */
	final LoginActivity loginActivity;
	
	LoginResponseHandler2(LoginActivity loginActivity) {
		this.loginActivity = loginActivity;
	}

	@Override
	public final void onFailure(Throwable error, String errorResponse) {
		error.printStackTrace();
		loginActivity.dismissLoading();
		BaseActivity.showToast("网络异常!");
	}
	
	@Override
	public final void onSuccess(String responseString) {
		Logger.info(loginActivity.TAG, responseString);

		try{
			String oauthId=ApiResponseParser.getOauthId(responseString);
			if(oauthId==null){
				// With no current user, neither branch runs and no screen opens.
				UserProfile currentUser = TikuApplication.getCurrentUser();
				if (currentUser != null){
					// A region id that is blank after trimming counts as unset, so an id of only
					// spaces leads to region selection. This branch finishes only the login
					// activity and leaves LoginOrRegistActivity.instance open.
					if (currentUser.getRegionCatalogId() == null || "".equals(currentUser.getRegionCatalogId().trim())){
						loginActivity.startActivity(new Intent(loginActivity, RegionCatalogActivity.class));
						loginActivity.finish();
						
					}else{
						loginActivity.startActivity(new Intent(loginActivity, MainSlidingMenuActivity.class));
				    	if(LoginOrRegistActivity.instance!=null)
				    	LoginOrRegistActivity.instance.finish();
				    	loginActivity.finish();
					}
				}
			}else{
				loginActivity.dismissLoading();
				// The login activity is not finished here, so going back from the email screen
				// returns to it.
				Intent intent = new Intent(loginActivity, SubmitEmailActivity.class);
				intent.putExtra("thirdCode", loginActivity.loginType);
				intent.putExtra("oauthId", oauthId);
				intent.putExtra("name", loginActivity.thirdPartyUserName);
				loginActivity.startActivity(intent);
			}
			
			
		} catch (ApiException e) {
			loginActivity.dismissLoading();
			BaseActivity.showToast(e.getDetail());
			Logger.logException(loginActivity.TAG, e.getDetail(), e);
		} catch (JSONException e) {
			loginActivity.dismissLoading();
			BaseActivity.showToast("数据异常!");
			Logger.logException(loginActivity.TAG, "", e);
		} catch (SessionExpiredException e) {
			// The dialog is shown on whatever activity BaseActivity reports as current, which need
			// not be the login activity.
			LoginConflictDialog.show(BaseActivity.getCurrentActivity());
		}
	}

}
