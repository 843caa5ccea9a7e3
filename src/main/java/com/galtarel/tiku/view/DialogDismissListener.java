/*
 * Releases the loading dialog's GIF when the dialog is dismissed: it clears the drawing cache,
 * calls a() on a GifDrawable background, and nulls the view so later dismissals skip all of this.
 */
package com.galtarel.tiku.view;

import android.content.DialogInterface;

import pl.droidsonroids.gif.GifDrawable;

final class DialogDismissListener implements DialogInterface.OnDismissListener
{
	final LoadingDialog	dialog;

	DialogDismissListener(LoadingDialog loadingDialog)
	{
		dialog = loadingDialog;
	}

	@Override
	public final void onDismiss(DialogInterface dialogInterface)
	{
		if (dialog.gifView != null)
		{
			dialog.gifView.destroyDrawingCache();
			if (dialog.gifView.getBackground() instanceof GifDrawable)
			{
				((GifDrawable) (dialog.gifView.getBackground())).a();
			}
			dialog.gifView = null;
		}
	}
}
