package com.galtarel.tiku.paper.answer;

import android.view.View;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.DialogUtil;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.Course;
import com.galtarel.tiku.service.ApiResponseParser;

import java.util.List;

import org.json.JSONException;

/**
 * Loads the question list, keeps its first course as questionData and binds it with the flag set
 * to false.
 */
final class QuestionDetailHandler extends AsyncHttpResponseHandler {
    final QuestionFragment this$0;

    QuestionDetailHandler(QuestionFragment paramQuestionFragment) {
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
        // Runs the same steps as QuestionListHandler, except that the navigation callback fires
        // before the content is hidden.
        this.this$0.callback.onOpen();
        this.this$0.contentView.setVisibility(View.GONE);
        this.this$0.showLoading();
    }

    @Override
    public void onSuccess(String paramString) {
        this.this$0.callback.onClose();
        this.this$0.dismissLoading();
        try {
            List<Course> courseList = ApiResponseParser.loadQuestionList(paramString);
            // questionData is replaced before binding, so a later feedback submit uses this
            // course. An empty list binds nothing.
            if (courseList.isEmpty()) {
                this.this$0.showToast("数据异常!");
                return;
            }
            this.this$0.questionData = courseList.get(0);
            this.this$0.bindQuestion(this.this$0.questionData, false);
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
