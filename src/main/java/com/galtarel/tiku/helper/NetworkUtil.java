/*
 * sendRequest hands a GET to HttpFetchTask on the executor from ExecutorHolder and returns at
 * once; the result arrives later on the Handler. isNetworkConnected returns true only when an
 * active network reports both isConnected() and state CONNECTED. A missing service, no active
 * network or any exception gives false.
 */
package com.galtarel.tiku.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

public final class NetworkUtil {

	public static boolean debug = false;

	private static String PARAM_SEPARATOR = "&";
	private static String KEY_VALUE_SEPARATOR = "=";

	private static String QUERY_START = "?";
	
	public static void sendRequest(String url,  final Handler handler) {
		Logger.debug("TAG", "url:" + url);
		ExecutorHolder.getExecutor().submit( new HttpFetchTask( url , handler ));
	}

	public static boolean isNetworkConnected(Context context) {
		boolean result = false;
		
		try {
			ConnectivityManager mConnectivity = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			if (mConnectivity != null) {
				NetworkInfo network = mConnectivity.getActiveNetworkInfo();

				if (network != null && network.isConnected()) {
					if (network.getState() == NetworkInfo.State.CONNECTED) {
						result = true;
					}
				}
			}
		} catch (Exception ex) {
			// all Exception
		}
		
		return result;
	}
}
