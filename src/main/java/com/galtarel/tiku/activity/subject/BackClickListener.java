/*
 * Back button for the knowledge point search screen: it hides the soft keyboard from the focused
 * view, then finishes the activity.
 */
package com.galtarel.tiku.activity.subject;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class BackClickListener implements View.OnClickListener {
    final SearchSubjectPointActivity activity;

    BackClickListener(SearchSubjectPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // hide the soft keyboard before leaving
        View view = this.activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so only the keyboard step is
        // skipped.
        if (view != null) {
            ((InputMethodManager) this.activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        this.activity.finish();
    }
}
