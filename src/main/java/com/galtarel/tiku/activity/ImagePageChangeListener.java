/*
 * Updates the static currentIndex and the counter text when a page is selected; scroll events are
 * ignored.
 */
package com.galtarel.tiku.activity;

import android.support.v4.view.ViewPager;

/**
 * Keeps ViewImageActivity's current index and its "i/N" text in step with the pager.
 */
final class ImagePageChangeListener implements ViewPager.OnPageChangeListener {

	final ViewImageActivity activity;

	ImagePageChangeListener(ViewImageActivity act) {
		activity = act;
	}

	@Override
	public final void onPageSelected(int position) {
		ViewImageActivity.currentIndex = position;
		// Pages are 0-based, so page 2 of five images reads "3/5".
		activity.indexText.setText((position + 1) + "/" + ViewImageActivity.imagePaths.size());
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// ignore
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
		// ignore
	}
}
