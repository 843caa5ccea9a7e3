/*
 * Fetches the resolve for the question a QuestionFragment already holds. It follows
 * QuestionDetailHandler's loading sequence, except that onStart hides the content view before
 * opening the callback. On success, the first parsed ContactInfo is attached with setResolve and
 * the question is bound again with true. API, JSON and session errors are handled as in the other
 * handlers.
 */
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

final class QuestionListHandler extends AsyncHttpResponseHandler {
    final QuestionFragment fragment;

    QuestionListHandler(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Throwable error, String content) {
        // The callback is closed and loading dismissed before the toast, so the panel is restored
        // even when the request fails.
        this.fragment.callback.onClose();
        this.fragment.dismissLoading();
        DialogUtil.showToast(this.fragment.getActivity(), "无法连接到服务器，请检查网络！");
    }

    @Override
    public void onStart() {
        this.fragment.contentView.setVisibility(View.GONE);
        this.fragment.callback.onOpen();
        this.fragment.showLoading();
    }

    @Override
    public void onSuccess(String content) {
        this.fragment.callback.onClose();
        this.fragment.dismissLoading();
        try {
            List<ContactInfo> hintList = ApiResponseParser.loadResolves(content);
            // Only the first entry is used. An empty list is reported as a data error.
            if (hintList.isEmpty()) {
                this.fragment.showToast("数据异常!");
                return;
            }
            // questionData must already be non-null here, because this handler only adds a resolve
            // to it and never loads it.
            this.fragment.questionData.setResolve(hintList.get(0));
            this.fragment.bindQuestion(this.fragment.questionData, true);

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
