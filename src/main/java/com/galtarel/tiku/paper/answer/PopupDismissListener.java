package com.galtarel.tiku.paper.answer;

import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Sets the activity window back to full opacity when the popup closes.
 */
final class PopupDismissListener implements PopupWindow.OnDismissListener {
    final QuestionFragment this$0;

    PopupDismissListener(QuestionFragment paramQuestionFragment) {
        this.this$0 = paramQuestionFragment;
    }

    @Override
    public void onDismiss() {
        // The attributes are read, changed and then set back, because editing the returned object
        // alone does not update the window.
        WindowManager.LayoutParams localLayoutParams = this.this$0.getActivity().getWindow().getAttributes();
        localLayoutParams.alpha = 1.0F;
        this.this$0.getActivity().getWindow().setAttributes(localLayoutParams);
    }
}
