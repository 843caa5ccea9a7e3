/*
 * Shows loading at start and hides it on every outcome. A successful reply replaces the contents
 * of activity.results with the parsed users and hands the list to resultAdapter. A null parse
 * result leaves results empty and shows a toast saying no one was found.
 */
package com.galtarel.tiku.activity;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.service.ApiResponseParser;

import java.util.List;

import org.json.JSONException;

/**
 * Loads the users found for the keyword into results.
 */
final class SearchFriendsResponseHandler extends AsyncHttpResponseHandler {

	final SearchFriendsResultActivity activity;

	SearchFriendsResponseHandler(SearchFriendsResultActivity act) {
		activity = act;
	}

	@Override
	public final void onFailure(Throwable t, String errorResponse) {
		activity.dismissLoading();
		BaseActivity.showToast("网络出错！");
		Logger.error(activity.tag, "search friends failed! content:" + errorResponse);
	}

	@Override
	public final void onStart() {
		activity.showLoading();
	}

	@Override
	public final void onSuccess(String content) {
		activity.dismissLoading();
		try {
			List users = ApiResponseParser.loadFriends(content);
			// Cleared before filling, so old results never mix with new ones, even when none are
			// found.
			activity.results.clear();
			if (null == users) {
				BaseActivity.showToast("没有找到相关用户");
			} else {
				activity.results.addAll(users);
			}
			// Runs on both branches, so the adapter also refreshes to an empty list.
			activity.resultAdapter.setItems(activity.results);
		} catch (ApiException e) {
			// If the parse throws, the clear above never runs, so the previous results stay on
			// screen.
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
