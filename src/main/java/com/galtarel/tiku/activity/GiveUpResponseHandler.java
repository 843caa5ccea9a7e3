/*
 * Handles the server reply to a give-up request made by the material question activity. A network
 * failure is only logged, with the response body. A successful response goes to
 * ApiResponseParser.isCompleted, and malformed JSON, an API error or an expired session is logged
 * under the activity's tag. Nothing in the activity's state or views changes in any case.
 */
package com.galtarel.tiku.activity;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.service.ApiResponseParser;

import org.json.JSONException;

final class GiveUpResponseHandler extends AsyncHttpResponseHandler {
    final MaterialQuestionActivity activity;

    GiveUpResponseHandler(MaterialQuestionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onFailure(Throwable error, String content) {
        Logger.error(this.activity.tag, "give up access failed! content:" + content);
    }

    @Override
    public final void onSuccess(String response) {
        try {
            ApiResponseParser.isCompleted(response);
            return;
        } catch (JSONException jsonException) {
            Logger.logException(this.activity.tag, "exception", jsonException);
            return;
        } catch (ApiException apiException) {
            Logger.logException(this.activity.tag, "exception", apiException);
            return;
        } catch (SessionExpiredException sessionExpiredException) {
            Logger.logException(this.activity.tag, "exception", sessionExpiredException);
        }
    }
}
