/*
 * Click listener that finishes the NodataActivity it was built with; that page uses it for its
 * back button.
 */
package com.galtarel.tiku.activity.common;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final NodataActivity activity;

    FinishClickListener(NodataActivity nodataActivity) {
        activity = nodataActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
