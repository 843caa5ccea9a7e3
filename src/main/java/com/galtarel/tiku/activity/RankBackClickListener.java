package com.galtarel.tiku.activity;

import android.view.View;

import com.galtarel.tiku.R;

/**
 * Back button of the rank screen.
 */
final class RankBackClickListener implements View.OnClickListener {

    final RankActivity activity;

    RankBackClickListener(RankActivity act) {
        activity = act;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        activity.finish();
        // Must come right after finish(). It replaces the close animation with push_down_out, and
        // 0 means no enter animation.
        activity.overridePendingTransition(0, R.anim.push_down_out);
    }
}
