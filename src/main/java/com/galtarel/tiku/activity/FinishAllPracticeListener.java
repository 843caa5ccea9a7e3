/*
 * On click, opens RangeActivity with a from extra that names FinishAllActivity. It then finishes
 * FinishAllActivity, so that screen is no longer on the back stack.
 */
package com.galtarel.tiku.activity;

import android.content.Intent;
import android.view.View;

import com.galtarel.tiku.activity.common.BaseActivity;

final class FinishAllPracticeListener implements View.OnClickListener {
    final FinishAllActivity activity;

    FinishAllPracticeListener(FinishAllActivity that) {
        activity = that;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(BaseActivity.getCurrentActivity(),
                RangeActivity.class);
        intent.putExtra("from", FinishAllActivity.class.getSimpleName());
        activity.startActivity(intent);
        activity.finish();
    }
}
