package com.galtarel.tiku.activity;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.service.ApiResponseParser;

import java.util.List;

import org.json.JSONException;

/**
 * Loads the friend ranking into rankItems.
 */
final class RankLoadResponseHandler extends AsyncHttpResponseHandler {

	final RankActivity activity;

	RankLoadResponseHandler(RankActivity act) {
		activity = act;
	}

	/**
	 * Called when request fails
	 *
	 * @param t
	 *            the throwable returned from the request. Not all subclasses
	 *            of Throwable will be returned, however. One example is
	 *            HttpResponseException, which will transparently handle
	 *            returning the correct RequestHandle.CANCELLED constant, which
	 *            is valuable to distinguish from other IOExceptions (timeouts,
	 *            DNS errors, etc) which can occur during a request. In certain
	 *            cases this parameter may be null.
	 * @param errorResponse
	 *            the response body, if any
	 */
	@Override
	public final void onFailure(Throwable t, String errorResponse) {
		Logger.error(activity.tag, String.valueOf(t));
		activity.dismissLoading();
		BaseActivity.showToast("网络出错！");
	}

	/**
	 * Called when request starts
	 */
	@Override
	public final void onStart() {
		activity.showLoading();
	}

	@Override
	public final void onSuccess(String content) {
		activity.dismissLoading();
		try {
			// Cleared before parsing. A null result or a thrown exception leaves rankItems empty,
			// and the adapter is refreshed only on a non-null result.
			activity.rankItems.clear();
			List<UserProfile> friendRank = ApiResponseParser.loadFriends(content);
			if (null != friendRank) {
				activity.rankItems.addAll(friendRank);
				// update adapter data
				activity.rankAdapter.setItems(activity.rankItems);
				activity.rankAdapter.notifyDataSetChanged();
			}
		} catch (ApiException e) {
			BaseActivity.showToast(e.getDetail());
			Logger.logException(activity.tag, e.getDetail(), e);
		} catch (JSONException e) {
			BaseActivity.showToast("数据异常!");
			Logger.logException(activity.tag, "", e);
		} catch (SessionExpiredException e) {
			// The dialog is shown on this activity itself rather than on the current activity.
			LoginConflictDialog.show(activity);
		}
	}
}
