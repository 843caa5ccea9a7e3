package com.galtarel.tiku.paper.answer;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.R;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.DialogUtil;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.service.ApiResponseParser;

import org.json.JSONException;

/**
 * Handles the reply to removing a favorite.
 */
final class UnfavoriteResponseHandler extends AsyncHttpResponseHandler {
    final QuestionFragment this$0;

    UnfavoriteResponseHandler(QuestionFragment paramQuestionFragment) {
        this.this$0 = paramQuestionFragment;
    }

    @Override
    public void onFailure(Throwable paramThrowable, String paramString) {
        DialogUtil.showToast(this.this$0.getActivity(), "无法连接到服务器，请检查网络！");
    }

    @Override
    public void onSuccess(String paramString) {
        try {
            if (ApiResponseParser.isReset(paramString)) {
                // The flag is toggled rather than set to false, so it is correct only if it
                // matched the server before the request.
                this.this$0.questionModel.setExpanded(!this.this$0.questionModel.isExpanded());
                this.this$0.submitButton.setBackgroundResource(R.drawable.btn_favorite);
                DialogUtil.showToast(this.this$0.getActivity(), "取消收藏成功");
            } else {
                // A false result leaves both the flag and the button icon unchanged.
                DialogUtil.showToast(this.this$0.getActivity(), "取消收藏失败，请检查网络");
            }
        } catch (ApiException localApiException) {
            // API and JSON errors show a message and are logged. An expired session shows the
            // login-conflict dialog.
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
