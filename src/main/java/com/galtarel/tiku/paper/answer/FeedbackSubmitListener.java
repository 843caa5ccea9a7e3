package com.galtarel.tiku.paper.answer;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.DialogUtil;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.service.TikuApi;

/**
 * Sends the typed error report for the current question, and the reply goes to the fragment's
 * fetchHandler.
 */
final class FeedbackSubmitListener implements View.OnClickListener {
    final QuestionFragment this$0;
    final EditText input;

    FeedbackSubmitListener(QuestionFragment paramQuestionFragment, EditText paramEditText) {
        this.this$0 = paramQuestionFragment;
        this.input = paramEditText;
    }

    @Override
    public void onClick(View paramView) {
        String info = this.input.getText().toString();
        // Empty or null text only shows a prompt and sends nothing.
        if (TextUtils.isEmpty(info))
            DialogUtil.showToast(this.this$0.getActivity(), "请填写错误原因");
        else {
            try {
                // A question without a chapter sends an empty chapter id. The fourth argument is
                // always an empty string.
                TikuApi.feedback(this.this$0.questionData.getCode(), this.this$0.questionData.getName(),
                this.this$0.questionData.getChapter() != null ? this.this$0.questionData.getChapter().getId() : "",
                "",
                info,
                this.this$0.fetchHandler);

            } catch (NetworkException localNetworkException1) {
                // A NetworkException thrown while sending is logged and shown to the user rather
                // than passed on.
                Logger.logException(this.this$0.tag, "exception!", localNetworkException1);
                this.this$0.showToast(localNetworkException1.getErrorMessage());
            }
        }
    }
}
