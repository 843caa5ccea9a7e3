/*
 * Default confirm-button handler, used when no listener is given, that closes its ConfirmDialog
 * via dismiss().
 */
package com.galtarel.tiku.helper;

import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
	
	DialogDismissListener( ConfirmDialog dialog ){
		this.dialog = dialog;
	}

	final ConfirmDialog dialog;
	
	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}

}
