package com.galtarel.tiku.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that dismisses the dialog it was built with and does nothing else.
 */
final class MaterialDialogDismissListener implements View.OnClickListener {

	final MaterialQuestionActivity activity;
	final Dialog dialog;

	MaterialDialogDismissListener(MaterialQuestionActivity act, Dialog dialog) {
		activity = act;
		this.dialog = dialog;
	}

	/**
	 * Called when a view has been clicked.
	 *
	 * @param v
	 *            The view that was clicked.
	 */
	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
