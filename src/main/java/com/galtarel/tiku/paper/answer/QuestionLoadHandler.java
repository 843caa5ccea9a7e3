/*
 * Receives the HTTP response for a question fetched by QuestionPagerFragment2 when no question
 * came with its arguments. onStart opens the callback and shows a loading indicator, and both
 * outcomes close and hide it before doing anything else. On success, the first parsed Course
 * becomes page.question and the material and answer pages are built.
 */
package com.galtarel.tiku.paper.answer;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.DialogUtil;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.model.Course;
import com.galtarel.tiku.service.ApiResponseParser;

import java.util.List;

import org.json.JSONException;

final class QuestionLoadHandler
        extends AsyncHttpResponseHandler {
    final QuestionPagerFragment2 page;

    QuestionLoadHandler(QuestionPagerFragment2 page) {
        this.page = page;
    }

    @Override
    public final void onFailure(Throwable error, String content) {
        // A connection failure only shows a toast asking the user to check the network; no retry
        // is made.
        page.callback.onClose();
        page.dismissLoading();
        DialogUtil.showToast(page.getActivity(), "无法连接到服务器，请检查网络！");
    }

    @Override
    public final void onStart() {
        page.callback.onOpen();
        page.showLoading();
    }

    @Override
    public final void onSuccess(String content) {
        page.callback.onClose();
        page.dismissLoading();
        try {
            List questionList = ApiResponseParser.loadQuestionList(content);
            // Only the first parsed question is used. An empty list is reported as bad data.
            if (questionList.isEmpty()) {
                page.showToast("数据异常!");
                return;
            }
            page.question = (Course)questionList.get(0);
            page.setupPages();
        } catch (ApiException e) {
            // An API error shows its detail text, malformed JSON shows the generic data-error
            // toast, and an expired session opens the login conflict dialog instead of a toast.
            page.showToast(e.getDetail());
            Logger.logException(page.tag, e.getDetail(), e);
        } catch (JSONException e) {
            page.showToast("数据异常!");
            Logger.logException(page.tag, "", e);
        } catch (SessionExpiredException e) {
            LoginConflictDialog.show(page.getActivity());
        }
    }
}
