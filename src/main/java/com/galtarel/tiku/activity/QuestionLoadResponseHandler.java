package com.galtarel.tiku.activity;

import android.content.Intent;
import android.view.View;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.activity.common.BaseFragmentActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.DialogUtil;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.Course;
import com.galtarel.tiku.service.ApiResponseParser;

import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Handles the question-list request. It replaces the activity's questions and either starts the
 * questions or opens FinishAllActivity.
 */
final class QuestionLoadResponseHandler extends AsyncHttpResponseHandler {

	final QuestionActivity activity;

	QuestionLoadResponseHandler(QuestionActivity act) {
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
		DialogUtil.showToast(activity.appContext, "无法连接到服务器，请检查网络！");
	}

	/**
	 * Called when request starts
	 */
	@Override
	public final void onStart() {
		activity.showLoading();
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onSuccess(String content) {
		// Dismissed before parsing, so the loading indicator clears on every outcome, including
		// parse errors.
		activity.dismissLoading();
		try {
			Map questionResponse = ApiResponseParser.loadQuestionDetails(content);
			// A null result means no questions. Only a toast is shown, and the current list is
			// left untouched.
			if (null == questionResponse) {
				BaseFragmentActivity.showToast("暂无试题，敬请期待!");
			} else {
				int finishAll = (Integer)questionResponse.get("finish_all");
				// The list is replaced before branching, so it holds the new data even when
				// FinishAllActivity is opened.
				activity.questions.clear();
				activity.questions.addAll((List<Course>)questionResponse.get("question_detail"));
				// finish_all equal to 1 means every challenge is done. Any other value processes
				// the questions.
				if (finishAll == 1) { // all challenges are finished
					Intent finishAllActivityIntent = new Intent(BaseFragmentActivity.getCurrentActivity(),
							FinishAllActivity.class);
					// The result comes back to the activity under request code 1001.
					activity.startActivityForResult(finishAllActivityIntent, 1001);
				} else {
					new QuestionActivity.QuestionBroadcast(activity).onReceive(activity, new Intent().putExtra("from", FinishAllActivity.class.getSimpleName()));
				}
			}
		} catch (ApiException e) {
			// With no usable question data, the menu button is hidden. The session-expired branch
			// below leaves it as is.
			activity.menuButton.setVisibility(View.GONE);
			BaseFragmentActivity.showToast(e.getDetail());
			Logger.logException(activity.tag, e.getDetail(), e);
		} catch (JSONException e) {
			activity.menuButton.setVisibility(View.GONE);
			BaseFragmentActivity.showToast("数据异常!");
			Logger.logException(activity.tag, "", e);
		} catch (SessionExpiredException e) {
			LoginConflictDialog.show(BaseFragmentActivity.getCurrentActivity());
		}
	}
}
