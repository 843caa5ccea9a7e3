package com.galtarel.tiku.activity;

import android.view.View;

/**
 * Closes the confirm dialog first, then calls showBreakthroughResult with a null argument.
 */
final class MaterialFragmentClickListener implements View.OnClickListener {
    final MaterialQuestionActivity activity;

    MaterialFragmentClickListener(MaterialQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.confirmDialog.dismiss();
        this.activity.showBreakthroughResult(null);
    }
}
