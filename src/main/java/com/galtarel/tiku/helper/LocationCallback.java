/*
 * Receives the result of a NetworkMonitor location request: failure or a fix.
 */
package com.galtarel.tiku.helper;

import com.baidu.location.BDLocation;

public interface LocationCallback {

	public void onLocationFailed();
	
	public void onLocationReceived( BDLocation location );
}
