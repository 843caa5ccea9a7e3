/*
 * Restyles the activity's current question page. The question panel and previous arrow get fixed
 * night drawables, the option panel and back-to-quiz view get the given background colour, and the
 * question and index text get the given text colour. Both the action button and the next arrow are
 * hidden, while MaterialCorrectRunnable keeps the next arrow visible.
 */
package com.galtarel.tiku.activity;

import android.view.View;

import com.galtarel.tiku.R;
import com.galtarel.tiku.paper.answer.QuestionPageFragment;

final class MaterialHighlightRunnable implements Runnable {
    final MaterialQuestionActivity activity;
    final int backgroundColor;
    final int textColor;

    MaterialHighlightRunnable(MaterialQuestionActivity activity, int backgroundColor, int textColor) {
        this.activity = activity;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public final void run() {
        // questions must hold a QuestionPageFragment at the pager's current position.
        int currentItem = this.activity.questionPagerFragment.viewPager.getCurrentItem();
        QuestionPageFragment pageFragment = (QuestionPageFragment) this.activity.questionPagerFragment.questions.get(currentItem);
        // Rebinding happens before the styling so these settings are applied last.
        pageFragment.bindQuestion();
        pageFragment.questionPanel.setBackgroundResource(R.drawable.bg_night2);
        pageFragment.questionPanel.actionButton.setVisibility(View.GONE);
        pageFragment.optionPanel.setBackgroundColor(this.backgroundColor);
        pageFragment.prevArrow.setBackgroundResource(R.drawable.bg_night4);
        pageFragment.nextArrow.setVisibility(View.GONE);
        pageFragment.questionPanel.questionText.setTextColor(this.textColor);
        pageFragment.backToQuizView.setBackgroundColor(this.backgroundColor);
        pageFragment.indexText.setTextColor(this.textColor);
    }
}
