/*
 * Restyles the question page now shown in the activity's pager with the three colours given at
 * construction. It rebinds the page, hides the question panel's action button, shows the next
 * arrow and paints panels and text. MaterialHighlightRunnable does the same with drawable
 * backgrounds and a hidden next arrow.
 */
package com.galtarel.tiku.activity;

import android.view.View;

import com.galtarel.tiku.paper.answer.QuestionPageFragment;

final class MaterialCorrectRunnable implements Runnable {
    final MaterialQuestionActivity activity;
    /**
     * Paints the question panel, the previous arrow and the back-to-quiz view, while optionColor
     * paints only the option panel.
     */
    final int backgroundColor;
    final int optionColor;
    final int textColor;

    MaterialCorrectRunnable(MaterialQuestionActivity activity, int backgroundColor, int optionColor, int textColor) {
        this.activity = activity;
        this.backgroundColor = backgroundColor;
        this.optionColor = optionColor;
        this.textColor = textColor;
    }

    @Override
    public final void run() {
        // questions must hold a QuestionPageFragment at the pager's current position.
        int currentItem = this.activity.questionPagerFragment.viewPager.getCurrentItem();
        QuestionPageFragment pageFragment = (QuestionPageFragment) this.activity.questionPagerFragment.questions.get(currentItem);
        // Rebinding runs first so the styling below is applied after it.
        pageFragment.bindQuestion();
        pageFragment.questionPanel.setBackgroundColor(this.backgroundColor);
        pageFragment.questionPanel.actionButton.setVisibility(View.GONE);
        pageFragment.optionPanel.setBackgroundColor(this.optionColor);
        pageFragment.prevArrow.setBackgroundColor(this.backgroundColor);
        pageFragment.nextArrow.setVisibility(View.VISIBLE);
        pageFragment.questionPanel.questionText.setTextColor(this.textColor);
        pageFragment.backToQuizView.setBackgroundColor(this.backgroundColor);
        pageFragment.indexText.setTextColor(this.textColor);
    }
}
