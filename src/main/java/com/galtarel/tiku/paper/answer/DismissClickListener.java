package com.galtarel.tiku.paper.answer;

import android.view.View;

/**
 * Closes the fragment's note popup when clicked.
 */
final class DismissClickListener implements View.OnClickListener {
    final QuestionFragment this$0;

    DismissClickListener(QuestionFragment paramQuestionFragment) {
        this.this$0 = paramQuestionFragment;
    }

    @Override
    public void onClick(View paramView) {
        this.this$0.notePopup.dismiss();
    }
}
