package com.galtarel.tiku.paper.answer;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.DialogUtil;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.service.ApiResponseParser;

import org.json.JSONException;

/**
 * Handles the feedback reply. The note popup closes only when the server reports the submit
 * finished.
 */
final class FeedbackResponseHandler extends AsyncHttpResponseHandler {
    final QuestionFragment this$0;

    FeedbackResponseHandler(QuestionFragment paramQuestionFragment) {
        this.this$0 = paramQuestionFragment;
    }

    @Override
    public void onFailure(Throwable paramThrowable, String paramString) {
        DialogUtil.showToast(this.this$0.getActivity(), "无法连接到服务器，请检查网络！");
    }

    @Override
    public void onSuccess(String paramString) {
        try {
            // A false result leaves the popup open, so the typed text is still there to send
            // again.
            boolean isFinished = ApiResponseParser.isFinished(paramString);
            if (isFinished) {
                DialogUtil.showToast(this.this$0.getActivity(), "感谢反馈！");
                this.this$0.notePopup.dismiss();
            } else {
                DialogUtil.showToast(this.this$0.getActivity(), "提交失败，请检查网络");
            }

        } catch (ApiException localApiException) {
            this.this$0.showToast(localApiException.getDetail());
            Logger.logException(this.this$0.tag, localApiException.getDetail(), localApiException);
        } catch (JSONException localJSONException) {
            this.this$0.showToast("数据异常!");
            Logger.logException(this.this$0.tag, "", localJSONException);
        } catch (SessionExpiredException localSessionExpiredException) {
            LoginConflictDialog.show(this.this$0.getActivity());
        }
    }
}
