/*
 * Callback set on the loading GIF; it holds the dialog, and a() does nothing.
 */
package com.galtarel.tiku.view;

final class LoadingAnimationListener implements pl.droidsonroids.gif.f
{
	final LoadingDialog	dialog;

	LoadingAnimationListener(LoadingDialog loadingDialog)
	{
		dialog = loadingDialog;
	}

	@Override
	public final void a()
	{
	}
}
