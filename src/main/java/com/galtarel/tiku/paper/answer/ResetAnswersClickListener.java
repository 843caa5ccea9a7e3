/*
 * Switches the fragment from its review view back to the practice view, sets each option's checked
 * state to its enabled state, then repopulates the option panel with false.
 */
package com.galtarel.tiku.paper.answer;

import android.view.View;

import com.galtarel.tiku.paper.model.AnswerItem;

final class ResetAnswersClickListener implements View.OnClickListener {
    final QuestionFragment fragment;

    ResetAnswersClickListener(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.practiceView.setVisibility(View.VISIBLE);
        this.fragment.reviewView.setVisibility(View.GONE);

        AnswerItem[] answers = this.fragment.questionModel.getSubQuestions();
        for(AnswerItem answer : answers){
            answer.setChecked(answer.isEnabled());
        }
        this.fragment.optionPanel.populate(answers, false);
    }
}
