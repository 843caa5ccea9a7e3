/*
 * Forwards a click to QuestionFragment.showInputPopup, passing both the fragment it was built with
 * and the clicked view.
 */
package com.galtarel.tiku.paper.answer;

import android.view.View;

final class DelegateClickListener implements View.OnClickListener {
    final QuestionFragment fragment;

    DelegateClickListener(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        QuestionFragment.showInputPopup(this.fragment, v);
    }
}
