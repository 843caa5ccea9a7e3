/*
 * Hides the action button of a page's question panel when run. PageChangeListener posts it to a
 * Handler, so it runs after the selection callback returns.
 */
package com.galtarel.tiku.paper.answer;

import android.view.View;

final class HideLoadingRunnable implements Runnable {
    final QuestionPagerFragment pagerFragment;
    final QuestionPageFragment item;

    HideLoadingRunnable(QuestionPagerFragment pagerFragment, QuestionPageFragment page) {
        this.pagerFragment = pagerFragment;
        this.item = page;
    }

    @Override
    public void run() {
        this.item.questionPanel.actionButton.setVisibility(View.GONE);
    }
}
