/*
 * Loads a question's detail for a QuestionFragment. onStart opens the panel callback, hides the
 * content view and shows loading. Success and failure both close the callback and dismiss loading
 * first, so either outcome ends the loading state. On success, the first parsed course becomes the
 * fragment's questionData and is bound with false. API, JSON and session errors are caught
 * separately.
 */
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

final class QuestionDetailHandler extends AsyncHttpResponseHandler {
    final QuestionFragment fragment;

    QuestionDetailHandler(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Throwable error, String content) {
        this.fragment.callback.onClose();
        this.fragment.dismissLoading();
        DialogUtil.showToast(this.fragment.getActivity(), "无法连接到服务器，请检查网络！");
    }

    @Override
    public void onStart() {
        this.fragment.callback.onOpen();
        this.fragment.contentView.setVisibility(View.GONE);
        this.fragment.showLoading();
    }

    @Override
    public void onSuccess(String content) {
        this.fragment.callback.onClose();
        this.fragment.dismissLoading();
        try {
            // If parsing throws here, the earlier questionData stays in place, because the
            // assignment below is never reached.
            List<Course> courseList = ApiResponseParser.loadQuestionList(content);
            // questionData is replaced before binding, so a later feedback submit uses this
            // course. An empty list binds nothing.
            if (courseList.isEmpty()) {
                this.fragment.showToast("数据异常!");
                return;
            }
            this.fragment.questionData = courseList.get(0);
            // The second argument is false here, while QuestionListHandler passes true after
            // attaching a resolve.
            this.fragment.bindQuestion(this.fragment.questionData, false);
        } catch (ApiException e) {
            this.fragment.showToast(e.getDetail());
            Logger.logException(this.fragment.tag, e.getDetail(), e);
        } catch (JSONException e) {
            this.fragment.showToast("数据异常!");
            Logger.logException(this.fragment.tag, "", e);
        } catch (SessionExpiredException e) {
            LoginConflictDialog.show(this.fragment.getActivity());
        }
    }
}
