/*
 * Shows the stored message as a short Toast when run; ToastHelper posts it to the main looper so
 * the toast is created on the main thread.
 */
package com.galtarel.tiku.helper;

import android.content.Context;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
	
	final Context context;
	final String message;

	ToastRunnable(Context context, String message) {
		this.context = context;
		this.message = message;
	}

	@Override
	public final void run() {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
