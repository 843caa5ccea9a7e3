package com.galtarel.tiku.activity;

import android.view.View;

/**
 * Back button of the recommend screen.
 */
final class RecommendBackClickListener implements View.OnClickListener {

    final RecommendActivity activity;

    RecommendBackClickListener(RecommendActivity act) {
        activity = act;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        // Uses the default close transition, unlike RankBackClickListener.
        activity.finish();
    }
}
