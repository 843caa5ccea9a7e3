package com.galtarel.tiku.activity;

import android.view.View;

import com.galtarel.tiku.R;

final class QuestionImageClickListener implements View.OnClickListener {

    final QuestionActivity activity;

    QuestionImageClickListener(QuestionActivity act) {
        activity = act;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        // Flips the menu arrow to point up. QuestionPopupDismissListener sets it back to the down
        // arrow.
        activity.menuButton.setImageResource(R.drawable.pickers_dropdown_arrow_up);
        activity.showMenu();

    }
}
