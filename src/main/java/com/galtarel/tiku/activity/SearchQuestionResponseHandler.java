/*
 * Handles the HTTP reply of a question search by id. onStart shows the activity's loading
 * indicator, and onFailure and onSuccess both dismiss it before doing anything else. A successful
 * body is parsed into a question list and handed to SolutionActivity. Server errors, bad data and
 * an expired session each get their own user feedback.
 */
package com.galtarel.tiku.activity;

import android.content.Intent;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.Course;
import com.galtarel.tiku.service.ApiResponseParser;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;

/**
 * Opens the found questions in SolutionActivity, with the extras that a finished practice passes.
 */
final class SearchQuestionResponseHandler extends AsyncHttpResponseHandler {

	final SearchQuestionByIdActivity activity;

	SearchQuestionResponseHandler(SearchQuestionByIdActivity act) {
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
			List questions = ApiResponseParser.loadQuestionList(content);
			// A null or empty list means the id matched nothing, so no screen opens.
			if (questions == null || questions.isEmpty()) {
				BaseActivity.showToast("没有找到该题目");
				return;
			}
			// "questionIds" pairs each id with a right flag, as "id:flag,...". A question with an
			// article makes the list a material one.
			String questionIds = "";
			for (int i = 0; i < questions.size(); i++) {
				// Every flag is 0, so ids 12 and 15 give "12:0,15:0"; the comma goes only before
				// the second and later ids.
				questionIds += (i == 0 ? "" : ",") + ((Course) questions.get(i)).getQuestionId().trim() + ":0";
			}
			Intent intent = new Intent(activity, SolutionActivity.class);
			intent.putExtra("questions", (Serializable) questions);
			intent.putExtra("questionIds", questionIds);
			// Only the first question is checked for an article, and the flag is passed as the
			// string "1" or "0".
			intent.putExtra("isMaterial", ((Course) questions.get(0)).getArticle() != null ? "1" : "0");
			// Passed as the string "0", like the other string extras, pointing at the first entry
			// of the list.
			intent.putExtra("questionIndex", "0");
			activity.startActivity(intent);
		} catch (ApiException e) {
			BaseActivity.showToast(e.getDetail());
			Logger.logException(activity.tag, e.getDetail(), e);
		} catch (JSONException e) {
			BaseActivity.showToast("数据异常!");
			Logger.logException(activity.tag, "", e);
		} catch (SessionExpiredException e) {
			// The login-conflict dialog is shown on whatever activity is current, not necessarily
			// on this handler's activity.
			LoginConflictDialog.show(BaseActivity.getCurrentActivity());
		}
	}
}
