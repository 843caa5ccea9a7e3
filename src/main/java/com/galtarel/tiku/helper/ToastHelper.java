/*
 * Posts a short toast to the main looper so any thread can show one; note that the message comes
 * first and the context second.
 */
package com.galtarel.tiku.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ToastHelper {
	public static void showToast(String name, Context context) {
		new Handler(Looper.getMainLooper()).post(new ToastRunnable(context, name));
	}
}
