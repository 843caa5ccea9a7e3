/*
 * Reads the feedback text from an input field. When it is non-empty, it sends the text with the
 * question's subject id, question id and article id through TikuApi.feedback.
 */
package com.galtarel.tiku.paper.answer;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.DialogUtil;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.service.TikuApi;

final class FeedbackSubmitListener implements View.OnClickListener {
    final QuestionFragment fragment;
    final EditText input;

    FeedbackSubmitListener(QuestionFragment fragment, EditText input) {
        this.fragment = fragment;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        String info = this.input.getText().toString();
        // TextUtils.isEmpty treats both null and zero-length text as empty, so nothing is sent and
        // a toast asks for a reason.
        if (TextUtils.isEmpty(info))
            DialogUtil.showToast(this.fragment.getActivity(), "请填写错误原因");
        else {
            try {
                // A question with no article sends an empty article id instead of dereferencing
                // null; the reply goes to the fragment's fetchHandler.
                TikuApi.feedback(this.fragment.questionData.getSubjectId(), this.fragment.questionData.getQuestionId(),
                this.fragment.questionData.getArticle() != null ? this.fragment.questionData.getArticle().getArticleId() : "",
                "",
                info,
                this.fragment.fetchHandler);

            } catch (NetworkException e) {
                Logger.logException(this.fragment.tag, "exception!", e);
                this.fragment.showToast(e.getErrorMessage());
            }
        }
    }
}
