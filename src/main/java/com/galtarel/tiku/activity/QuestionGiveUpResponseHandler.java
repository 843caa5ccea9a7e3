package com.galtarel.tiku.activity;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.service.ApiResponseParser;

import org.json.JSONException;

/**
 * Give-up request handler. It shows no loading indicator, and the user is never told the outcome:
 * failures and errors are only logged.
 */
final class QuestionGiveUpResponseHandler extends AsyncHttpResponseHandler {

	final QuestionActivity activity;

	QuestionGiveUpResponseHandler(QuestionActivity act) {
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
		Logger.error(activity.tag, "give up access failed! content:" + errorResponse);
	}

	/**
	 * Called when a request returns successfully.
	 *
	 * @param content
	 *            the body of the HTTP response from the server.
	 */
	@Override
	public final void onSuccess(String content) {
		try {
			// The returned value is not used. Only the exceptions this call throws matter here.
			ApiResponseParser.isCompleted(content);
		} catch (JSONException e) {
			Logger.logException(activity.tag, "exception", e);
		} catch (ApiException e) {
			Logger.logException(activity.tag, "exception", e);
		} catch (SessionExpiredException e) {
			Logger.logException(activity.tag, "exception", e);
		}
	}
}
