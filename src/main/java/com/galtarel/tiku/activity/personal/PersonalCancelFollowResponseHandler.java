/*
 * Handles the cancel-follow request and mirrors the add-friend handler. It manages the loading
 * dialog and, when the parser reports an update, returns petFlipper to the not-followed child.
 */
package com.galtarel.tiku.activity.personal;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.service.ApiResponseParser;

import org.json.JSONException;

final class PersonalCancelFollowResponseHandler extends AsyncHttpResponseHandler {

	private final PersonalActivity activity;

	PersonalCancelFollowResponseHandler(PersonalActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onFailure(Throwable error, String content) {
		Logger.debug(activity.tag, "取消失败，请检查网络！");
		activity.dismissLoading();
		BaseActivity.showToast("取消失败，请检查网络！");
	}

	@Override
	public final void onStart() {
		activity.showLoading("取消关注中...");
	}

	@Override
	public final void onSuccess(String response) {
		Logger.debug(activity.tag, "取消成功");
		activity.dismissLoading();

		try {
			// Child 1 matches the profile handler's choice for getFollowState() equal to 0. If
			// isUpdated is false, nothing is shown and the flipper stays put.
			if (ApiResponseParser.isUpdated(response)) {
				activity.petFlipper.setDisplayedChild(1);
				BaseActivity.showToast("取消成功");
			}
		} catch (ApiException e) {
			BaseActivity.showToast(e.getDetail());
			Logger.logException(activity.tag, e.getDetail(), e);
		} catch (JSONException e) {
			BaseActivity.showToast("数据异常!");
			Logger.logException(activity.tag, "", e);
		} catch (SessionExpiredException e) {
			// On an expired session only the login-conflict dialog appears.
			LoginConflictDialog.show(BaseActivity.getCurrentActivity());
		}
	}

}
