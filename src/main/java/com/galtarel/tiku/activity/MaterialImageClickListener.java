package com.galtarel.tiku.activity;

import android.view.View;

import com.galtarel.tiku.R;

final class MaterialImageClickListener implements View.OnClickListener {
    final MaterialQuestionActivity activity;

    MaterialImageClickListener(MaterialQuestionActivity activity) {
        this.activity = activity;
    }

    /**
     * Switches the menu button icon before showPopupMenu runs. PopupDismissListener restores it on
     * dismiss.
     */
    @Override
    public final void onClick(View view) {
        this.activity.menuButton.setImageResource(R.drawable.up_icon);
        this.activity.showPopupMenu();
    }
}
