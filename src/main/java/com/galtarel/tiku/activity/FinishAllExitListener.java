/*
 * On click, broadcasts the com.galtarel.tiku.activity.question action with from set to
 * FinishAllActivity's simple name, then closes FinishAllActivity.
 */
package com.galtarel.tiku.activity;

import android.content.Intent;
import android.view.View;

final class FinishAllExitListener implements View.OnClickListener {
    final FinishAllActivity activity;

    FinishAllExitListener(FinishAllActivity that) {
        activity = that;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent("com.galtarel.tiku.activity.question");
        intent.putExtra("from", FinishAllActivity.class.getSimpleName());
        activity.sendBroadcast(intent);
        activity.finish();
    }
}
