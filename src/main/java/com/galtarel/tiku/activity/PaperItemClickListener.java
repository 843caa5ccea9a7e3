/*
 * On click, returns the question index stored in the holder's label tag with RESULT_OK and closes
 * the grid activity.
 */
package com.galtarel.tiku.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galtarel.tiku.R;

final class PaperItemClickListener implements View.OnClickListener {
    final QuestionGridAdapter parent;
    final PaperItemHolder holder;

    PaperItemClickListener(QuestionGridAdapter adapter, PaperItemHolder itemHolder) {
        parent = adapter;
        holder = itemHolder;
    }

    @Override
    public final void onClick(View v) {
        Intent result = new Intent();
        result.putExtra("questionIndex",
                ((Integer) holder.label.getTag()).intValue());
        parent.activity.setResult(Activity.RESULT_OK, result);
        parent.activity.finish();
        // Called right after finish so that it replaces the closing transition: no enter
        // animation, and bottom_up_out for the screen that leaves.
        parent.activity.overridePendingTransition(0,
                R.anim.bottom_up_out);
    }
}
