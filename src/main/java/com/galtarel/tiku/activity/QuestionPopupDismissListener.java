/*
 * Resets the menu button to the plain dropdown arrow when the popup closes.
 * QuestionImageClickListener sets the up arrow before showing the menu.
 */
package com.galtarel.tiku.activity;

import android.widget.PopupWindow;

import com.galtarel.tiku.R;

final class QuestionPopupDismissListener implements PopupWindow.OnDismissListener {

	final QuestionActivity activity;

	QuestionPopupDismissListener(QuestionActivity act) {
		activity = act;
	}

	/**
	 * Called when this popup window is dismissed.
	 */
	@Override
	public final void onDismiss() {
		activity.menuButton.setImageResource(R.drawable.pickers_dropdown_arrow);
	}
}
