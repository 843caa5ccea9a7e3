/*
 * Sets RegionCatalogActivity's hint image to the resource that the message selects.
 */
package com.galtarel.tiku.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Shows the hint image whose index RegionCatalogPollTask posts.
 */
final class RegionHandler extends Handler {

	final RegionCatalogActivity activity;

	RegionHandler(RegionCatalogActivity act) {
		activity = act;
	}

	@Override
	public final void handleMessage(Message msg) {
		// msg.what must be a valid index into imageResIds.
		activity.hintImage.setImageResource(activity.imageResIds[msg.what]);
	}
}
