/*
 * On click, broadcasts the question action with from set to RangeActivity's simple name and
 * isFinished set to true, then closes FinishAllActivity. Receivers can tell this broadcast from
 * the exit broadcast by these extras.
 */
package com.galtarel.tiku.activity;

import android.content.Intent;
import android.view.View;

final class FinishAllRetryListener implements View.OnClickListener {
    final FinishAllActivity activity;

    FinishAllRetryListener(FinishAllActivity that) {
        activity = that;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(
                "com.galtarel.tiku.activity.question");
        intent.putExtra("from", RangeActivity.class.getSimpleName());
        intent.putExtra("isFinished", true);
        activity.sendBroadcast(intent);
        activity.finish();
    }
}
