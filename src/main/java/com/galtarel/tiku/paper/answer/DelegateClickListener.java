package com.galtarel.tiku.paper.answer;

import android.view.View;

/**
 * Forwards each click, with the clicked view, to the fragment's static handler.
 */
final class DelegateClickListener implements View.OnClickListener {
    final QuestionFragment this$0;

    DelegateClickListener(QuestionFragment paramQuestionFragment) {
        this.this$0 = paramQuestionFragment;
    }

    @Override
    public void onClick(View paramView) {
        QuestionFragment.showInputPopup(this.this$0, paramView);
    }
}
