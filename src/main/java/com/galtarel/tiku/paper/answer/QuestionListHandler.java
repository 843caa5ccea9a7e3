package com.galtarel.tiku.paper.answer;

import android.view.View;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.DialogUtil;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.ContactInfo;
import com.galtarel.tiku.service.ApiResponseParser;

import java.util.List;

import org.json.JSONException;

/**
 * Loads resolve data for the question already held in questionData, then rebinds it with the flag
 * set to true.
 */
final class QuestionListHandler extends AsyncHttpResponseHandler {
    final QuestionFragment this$0;

    QuestionListHandler(QuestionFragment paramQuestionFragment) {
        this.this$0 = paramQuestionFragment;
    }

    @Override
    public void onFailure(Throwable paramThrowable, String paramString) {
        this.this$0.callback.onClose();
        this.this$0.dismissLoading();
        DialogUtil.showToast(this.this$0.getActivity(), "无法连接到服务器，请检查网络！");
    }

    @Override
    public void onStart() {
        // The content view is hidden while the request runs.
        this.this$0.contentView.setVisibility(View.GONE);
        this.this$0.callback.onOpen();
        this.this$0.showLoading();
    }

    @Override
    public void onSuccess(String paramString) {
        // Refresh state and the loading indicator are cleared before parsing, so they are cleared
        // even when parsing fails.
        this.this$0.callback.onClose();
        this.this$0.dismissLoading();
        try {
            List<ContactInfo> hintList = ApiResponseParser.loadResolves(paramString);
            // Only the first entry is used. An empty list is reported as a data error.
            if (hintList.isEmpty()) {
                this.this$0.showToast("数据异常!");
                return;
            }
            this.this$0.questionData.setContact(hintList.get(0));
            this.this$0.bindQuestion(this.this$0.questionData, true);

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
