/*
 * Dismisses the fragment's notePopup on click; that popup must already exist when the click
 * arrives.
 */
package com.galtarel.tiku.paper.answer;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final QuestionFragment fragment;

    DismissClickListener(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.notePopup.dismiss();
    }
}
