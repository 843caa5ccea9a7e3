package com.galtarel.tiku.activity;

import java.util.TimerTask;

/**
 * Timer task that cycles the shown image.
 */
final class RegionCatalogPollTask extends TimerTask {

	final RegionCatalogActivity activity;

	RegionCatalogPollTask(RegionCatalogActivity act) {
		activity = act;
	}

	/**
	 * Advances the image index and posts it, wrapped to the image count, to the handler.
	 */
	@Override
	public final void run() {
		activity.imageIndex++;
		// imageIndex keeps growing, and only the posted value wraps. With imageCount 3, the
		// indices 1, 2, 3, 4 post 1, 2, 0, 1.
		activity.regionHandler.sendEmptyMessage(activity.imageIndex % activity.imageCount);
	}
}
