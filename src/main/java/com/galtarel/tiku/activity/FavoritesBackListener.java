/*
 * Click listener that finishes the given ExerciseFavoritesActivity, so pressing the bound view
 * goes back to the previous screen.
 */
package com.galtarel.tiku.activity;

import android.view.View;

/**
 * back to previous page
 */
final class FavoritesBackListener implements View.OnClickListener {
    final ExerciseFavoritesActivity activity;

    FavoritesBackListener(ExerciseFavoritesActivity that) {
        activity = that;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
