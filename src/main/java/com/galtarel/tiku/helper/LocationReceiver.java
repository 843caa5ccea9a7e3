/*
 * Handles location results for NetworkMonitor. It stores the outcome under the "position"
 * preference, keeps the fix in lastLocation and forwards the result to the monitor's callback.
 */
package com.galtarel.tiku.helper;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

final class LocationReceiver implements BDLocationListener {

	final NetworkMonitor monitor;

	LocationReceiver( NetworkMonitor monitor ){
		this.monitor = monitor;
	}

	@Override
	public final void onReceiveLocation(BDLocation location) {
		if (location == null)
		{
			System.out.println("定位失败");
			NetworkMonitor.preferenceService.putString("position", "none");
			
			if( monitor.callback != null ){
				monitor.callback.onLocationFailed();
			}
		} else 
		{
			NetworkMonitor.lastLocation = location;
			
			if( monitor.callback != null ){
				// The province is saved only when a callback is set, while lastLocation is updated
				// regardless.
				NetworkMonitor.preferenceService.putString("position", location.getProvince());
				
				monitor.callback.onLocationReceived(location);
			}
		}

		// Stopping the client after the first result ends updates despite the scan interval.
		monitor.client.stop();
	}

	@Override
	public final void onReceivePoi(BDLocation poiLocation) {
		System.out.println( "接收poi" );
		Logger.debug("LocationManager", "定位码：" + poiLocation.getLocType()); 
	}
}
