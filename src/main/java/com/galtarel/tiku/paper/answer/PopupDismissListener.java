/*
 * When a popup closes, sets the activity window's alpha back to 1.0 and reapplies the attributes,
 * so the window is shown fully opaque again.
 */
package com.galtarel.tiku.paper.answer;

import android.view.WindowManager;
import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
    final QuestionFragment fragment;

    PopupDismissListener(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams attributes = this.fragment.getActivity().getWindow().getAttributes();
        attributes.alpha = 1.0F;
        this.fragment.getActivity().getWindow().setAttributes(attributes);
    }
}
