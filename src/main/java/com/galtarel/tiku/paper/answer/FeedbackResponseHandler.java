/*
 * Handles the reply to a feedback submission. A network failure shows a toast. On success,
 * ApiResponseParser.isFinished decides between thanking the user and closing the notePopup, or
 * reporting a failed submit. API errors show and log their detail, bad JSON shows a data error,
 * and an expired session opens the login-conflict dialog.
 */
package com.galtarel.tiku.paper.answer;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.DialogUtil;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.service.ApiResponseParser;

import org.json.JSONException;

final class FeedbackResponseHandler extends AsyncHttpResponseHandler {
    final QuestionFragment fragment;

    FeedbackResponseHandler(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Throwable error, String content) {
        DialogUtil.showToast(this.fragment.getActivity(), "无法连接到服务器，请检查网络！");
    }

    @Override
    public void onSuccess(String content) {
        try {
            boolean isFinished = ApiResponseParser.isFinished(content);
            if (isFinished) {
                DialogUtil.showToast(this.fragment.getActivity(), "感谢反馈！");
                // Dismissing only on success keeps the popup and its typed reason on screen after
                // a failed submit.
                this.fragment.notePopup.dismiss();
            } else {
                DialogUtil.showToast(this.fragment.getActivity(), "提交失败，请检查网络");
            }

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
