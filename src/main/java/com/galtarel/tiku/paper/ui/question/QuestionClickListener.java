/*
 * Forwards a tap on the question's action button to the panel's QuestionPanelCallback and does
 * nothing when none is set. The view must be a Button.
 */
package com.galtarel.tiku.paper.ui.question;

import android.view.View;
import android.widget.Button;

final class QuestionClickListener implements View.OnClickListener {
    final QuestionPanel panel;

    QuestionClickListener(QuestionPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        if (panel.callback != null) {
            panel.callback.onButtonClick((Button) v);
        }
    }
}
