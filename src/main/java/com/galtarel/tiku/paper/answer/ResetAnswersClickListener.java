package com.galtarel.tiku.paper.answer;

import android.view.View;

import com.galtarel.tiku.paper.model.AnswerItem;

/**
 * Switches from the review view back to the practice view.
 */
final class ResetAnswersClickListener implements View.OnClickListener {
    final QuestionFragment this$0;

    ResetAnswersClickListener(QuestionFragment paramQuestionFragment) {
        this.this$0 = paramQuestionFragment;
    }

    @Override
    public void onClick(View paramView) {
        this.this$0.practiceView.setVisibility(View.VISIBLE);
        this.this$0.reviewView.setVisibility(View.GONE);

        AnswerItem[] answers = this.this$0.questionModel.getSubQuestions();
        for(AnswerItem answer : answers){
            // Sets each option's checked state back to its enabled flag. A null array from
            // getSubQuestions throws here.
            answer.setChecked(answer.isEnabled());
        }
        this.this$0.optionPanel.populate(answers, false);
    }
}
