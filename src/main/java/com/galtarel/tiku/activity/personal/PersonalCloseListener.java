/*
 * Closes the personal page on click, using a slide-out-right exit animation.
 */
package com.galtarel.tiku.activity.personal;

import android.view.View;

import com.galtarel.tiku.R;

final class PersonalCloseListener implements View.OnClickListener {

    private final PersonalActivity activity;

    PersonalCloseListener(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
        // Must follow finish(). 0 means no enter animation for the screen underneath, while the
        // closing one slides out to the right.
        activity.overridePendingTransition(0, R.anim.anim_trans_right_out);
    }
}
