/*
 * Default cancel-button handler that closes its ConfirmDialog through dismiss().
 */
package com.galtarel.tiku.helper;

import android.view.View;

final class DialogCancelListener implements View.OnClickListener {

	DialogCancelListener( ConfirmDialog dialog ){
		this.dialog = dialog;
	}
	
	final ConfirmDialog dialog;
	
	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}

}
