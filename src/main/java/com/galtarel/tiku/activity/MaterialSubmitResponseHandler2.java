package com.galtarel.tiku.activity;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.activity.subject.SubjectHomeFragment;
import com.galtarel.tiku.helper.Logger;

/**
 * Response handler for submitting answers. The loading indicator shown in onStart is dismissed on
 * both success and failure.
 */
final class MaterialSubmitResponseHandler2 extends AsyncHttpResponseHandler {

	final MaterialQuestionActivity activity;

	MaterialSubmitResponseHandler2(MaterialQuestionActivity act) {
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
		// A null errorResponse is concatenated as the text "null".
		Logger.logThrowable(activity.tag, "submit do question failed!" + errorResponse, t);
		activity.showSubmitFailedDialog();
	}

	/**
	 * Called when request starts
	 */
	@Override
	public final void onStart() {
		activity.showLoading("正在提交答案...");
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
		// Set before the response is handled, so the subject home is flagged for reload whatever
		// showBreakthroughResult does.
		SubjectHomeFragment.needsRefresh = true;
		activity.showBreakthroughResult(content);
	}
}
