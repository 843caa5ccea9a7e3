/*
 * Finishes ViewScalableImageActivity on any tap of the scalable image.
 */
package com.galtarel.tiku.activity;

import com.galtarel.tiku.view.TapListener;

/**
 * A tap on the full-screen image closes it.
 */
final class ScalableImageTapListener implements TapListener {

	final ViewScalableImageActivity activity;

	ScalableImageTapListener(ViewScalableImageActivity act) {
		activity = act;
	}

	@Override
	public final void onTap() {
		activity.finish();
	}
}
