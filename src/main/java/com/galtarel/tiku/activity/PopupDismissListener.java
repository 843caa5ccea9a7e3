/*
 * Sets the activity's menu button back to the down icon when its popup window closes, undoing the
 * up icon set when the menu was opened.
 */
package com.galtarel.tiku.activity;

import android.widget.PopupWindow;

import com.galtarel.tiku.R;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
    final MaterialQuestionActivity activity;

    PopupDismissListener(MaterialQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        this.activity.menuButton.setImageResource(R.drawable.down_icon);
    }
}
