/*
 * Closes the range screen on back. If the screen was opened with a non-empty from value, it first
 * broadcasts a question update.
 */
package com.galtarel.tiku.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

final class RangeBackClickListener implements View.OnClickListener {

    final RangeActivity activity;

    RangeBackClickListener(RangeActivity act) {
        activity = act;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        if (!TextUtils.isEmpty(activity.from)) {
            // RangeSaveResponseHandler sends the same action and extras; here isFinished is always
            // true.
            Intent updateIntent = new Intent("com.galtarel.tiku.activity.question");
            updateIntent.putExtra("from", RangeActivity.class.getSimpleName());
            updateIntent.putExtra("isFinished", true);
            activity.sendBroadcast(updateIntent);
        }
        activity.finish();
    }
}
