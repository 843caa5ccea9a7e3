package com.galtarel.tiku.paper.answer;

import android.view.View;

/**
 * Hides the page's action button. It is posted, so it runs after the current page-change handling
 * has finished.
 */
final class HideLoadingRunnable implements Runnable {
    final QuestionPagerFragment this$0;
    final QuestionPageFragment item;

    HideLoadingRunnable(QuestionPagerFragment paramQuestionPagerFragment, QuestionPageFragment paramQuestionPageFragment) {
        this.this$0 = paramQuestionPagerFragment;
        this.item = paramQuestionPageFragment;
    }

    @Override
    public void run() {
        this.item.questionPanel.actionButton.setVisibility(View.GONE);
    }
}
