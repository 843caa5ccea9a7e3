/*
 * Gives up the current question on click. It marks the question through the activity, refreshes,
 * and sends a give-up request whose reply goes to the activity's saveHandler. Then it closes the
 * activity.
 */
package com.galtarel.tiku.activity;

import android.view.View;

import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.Course;
import com.galtarel.tiku.service.TikuApi;

final class QuestionSubmitClickListener implements View.OnClickListener {

    final QuestionActivity activity;

    QuestionSubmitClickListener(QuestionActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        try {
            // The current index is the number already answered, so 4 right and 1 wrong picks index
            // 5, the sixth question.
            Course currentQuestion = activity.questions.get(activity.rightCount + activity.wrongCount);
            String questionId = currentQuestion.getQuestionId();
            activity.onTextTap(questionId + ":0");
            activity.showError(questionId + ":Z");
            activity.onRefresh();
            Logger.debug(activity.tag, "=====question id=====>" + questionId);
            TikuApi.giveUpQuestion(activity.subjectId, activity.rightDetail,
                    activity.userAnswers, activity.saveHandler);
        } catch (Exception e) {
            Logger.logException(activity.tag, "exception!", e);
        }
        // Outside the try, so the activity finishes even when an Exception was caught and logged.
        activity.finish();

    }
}
