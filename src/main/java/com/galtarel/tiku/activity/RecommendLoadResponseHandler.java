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
 * Loads recommended users into recommendItems.
 */
final class RecommendLoadResponseHandler extends AsyncHttpResponseHandler {

	final RecommendActivity activity;

	RecommendLoadResponseHandler(RecommendActivity act) {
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
		activity.dismissLoading();
		BaseActivity.showToast("网络出错！");
		Logger.error(activity.tag, "get error book statistics failed! content:" + errorResponse);
	}

	/**
	 * Called when request starts
	 */
	@Override
	public final void onStart() {
		activity.showLoading();
	}

	/**
	 * Called when a request returns successfully.
	 *
	 * @param content
	 *            the body of the HTTP response from the server.
	 */

	@Override
	public final void onSuccess(String content) {
		activity.dismissLoading();
		try {
			List<UserProfile> recommendUsers = ApiResponseParser.loadFollowers(content);
			// A null result shows a toast and keeps the current items.
			if (null == recommendUsers) {
				BaseActivity.showToast("暂无推荐好友!");
			} else {
				// The list is cleared only after a successful parse, so on any exception below the
				// old items stay shown.
				activity.recommendItems.clear();
				activity.recommendItems.addAll(recommendUsers);
				activity.recommendAdapter.notifyDataSetChanged();
			}
		} catch (JSONException e) {
			Logger.logException(activity.tag, "", e);
			BaseActivity.showToast("数据异常!");
		} catch (ApiException e) {
			Logger.logException(activity.tag, "", e);
			BaseActivity.showToast(e.getDetail());
		} catch (SessionExpiredException e) {
			LoginConflictDialog.show(BaseActivity.getCurrentActivity());
		}
	}
}
