/*
 * Moves the question fragment's pager back to index 0; a null pager makes the click do nothing.
 */
package com.galtarel.tiku.paper.answer;

import android.view.View;

final class ShowFirstPageClickListener implements View.OnClickListener {
    final QuestionFragment fragment;

    ShowFirstPageClickListener(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragment.pager != null)
            this.fragment.pager.setCurrentItem(0);
    }
}
