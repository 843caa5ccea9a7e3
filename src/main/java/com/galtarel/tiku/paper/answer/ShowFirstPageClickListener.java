package com.galtarel.tiku.paper.answer;

import android.view.View;

/**
 * Moves the fragment's pager back to the first page. Nothing happens while pager is null.
 */
final class ShowFirstPageClickListener implements View.OnClickListener {
    final QuestionFragment this$0;

    ShowFirstPageClickListener(QuestionFragment paramQuestionFragment) {
        this.this$0 = paramQuestionFragment;
    }

    @Override
    public void onClick(View paramView) {
        if (this.this$0.pager != null)
            this.this$0.pager.setCurrentItem(0);
    }
}
