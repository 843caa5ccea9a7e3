/*
 * Shows loading when the request starts and hides it on failure and at the top of onSuccess, so
 * every outcome clears it. On success the parsed records replace activity.questions. A non-empty
 * list resets to the first question, and updateNavigation runs either way. API and parse errors
 * show a toast and are logged; an expired session opens the login-conflict dialog.
 */
package com.galtarel.tiku.activity;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.activity.common.BaseFragmentActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.DialogUtil;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.service.ApiResponseParser;

import org.json.JSONException;

/**
 * Handles the answer-card reply: the records become the activity's question list and the first
 * question is shown.
 */
final class AnswerCardResponseHandler extends AsyncHttpResponseHandler {

	final SolutionActivity activity;

	AnswerCardResponseHandler(SolutionActivity act) {
		activity = act;
	}

	@Override
	public final void onFailure(Throwable t, String errorResponse) {
		activity.dismissLoading();
		DialogUtil.showToast(activity.appContext, "无法连接到服务器，请检查网络！");
	}

	@Override
	public final void onStart() {
		activity.showLoading();
	}

	@Override
	public final void onSuccess(String content) {
		activity.dismissLoading();
		try {
			activity.questions = ApiResponseParser.loadAnswerRecords(content);
			// An empty list keeps the old currentIndex and shows no question.
			if (activity.questions != null && activity.questions.size() > 0) {
				activity.currentIndex = 0;
				activity.showCurrentQuestion();
			}
			// A null list makes updateNavigation show its "没有获取到答案！" toast.
			activity.updateNavigation();
		} catch (ApiException e) {
			// On any exception, questions keep whatever value they had before the parse threw.
			BaseFragmentActivity.showToast(e.getDetail());
			Logger.logException(activity.className2, e.getDetail(), e);
		} catch (JSONException e) {
			BaseFragmentActivity.showToast("数据异常!");
			Logger.logException(activity.className2, "", e);
		} catch (SessionExpiredException e) {
			LoginConflictDialog.show(BaseFragmentActivity.getCurrentActivity());
		}
	}
}
