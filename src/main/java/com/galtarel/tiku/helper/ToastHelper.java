package com.galtarel.tiku.helper;

import android.content.Context;

public final class ToastHelper {
	public static void showToast(String name, Context context) {
		new Thread(new ToastRunnable(context, name)).start();
	}
}
