/*
 * Receives the location result. On success it stops the hint timer and offers the located
 * province's choices; on failure it logs, shows a toast and leaves the timer running.
 */
package com.galtarel.tiku.activity;

import com.baidu.location.BDLocation;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.helper.LocationCallback;
import com.galtarel.tiku.helper.Logger;

/**
 * Offers the 理科/文科 choices of the province the device is located in. Without a location it
 * says so, and the region list stays the only choice.
 */
final class RegionNetworkListener implements LocationCallback {

	final RegionCatalogActivity activity;

	RegionNetworkListener(RegionCatalogActivity act) {
		activity = act;
	}

	@Override
	public final void onLocationFailed() {
		Logger.debug(activity.tag, "location failed");
		BaseActivity.showToast("定位失败，请选择高考省份");
	}

	@Override
	public final void onLocationReceived(BDLocation location) {
		// The hint image is hidden by showSubjectChoices, so its animation stops here.
		activity.timer.cancel();
		// The province name is passed on from BDLocation as it is.
		activity.showSubjectChoices(location.getProvince());
	}
}
