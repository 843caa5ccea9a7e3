package com.galtarel.tiku.activity;

import android.support.v4.view.ViewPager;

/**
 * Reacts only to page selection; scroll progress and scroll state are ignored.
 */
final class QuestionPageChangeListener implements ViewPager.OnPageChangeListener {

	final QuestionActivity activity;

	QuestionPageChangeListener(QuestionActivity act) {
		activity = act;
	}

	/**
	 * Called when a new page becomes selected.
	 *
	 * @param position Position index of the new selected page.
	 */
	@Override
	public final void onPageSelected(int position) {
		// All three steps run for every selected page, whether the change came from a swipe or
		// from code.
		activity.updateProgress(position);
		activity.applyItemTheme(position);
		activity.releaseScratchPageHelper();
	}

	/**
	 * This method will be invoked when the current page is scrolled, either as part
	 * of a programmatically initiated smooth scroll or a user initiated touch scroll.
	 *
	 * @param position             Position index of the first page currently being displayed.
	 *                             Page position+1 will be visible if positionOffset is nonzero.
	 * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
	 * @param positionOffsetPixels Value in pixels indicating the offset from position.
	 */
	@Override
	public final void onPageScrolled(int position,
									 float positionOffset, int positionOffsetPixels) {
		// ignore
	}

	/**
	 * Called when the scroll state changes. Useful for discovering when the user
	 * begins dragging, when the pager is automatically settling to the current page,
	 * or when it is fully stopped/idle.
	 *
	 * @param state The new scroll state.
	 * @see android.support.v4.view.ViewPager#SCROLL_STATE_IDLE
	 * @see android.support.v4.view.ViewPager#SCROLL_STATE_DRAGGING
	 * @see android.support.v4.view.ViewPager#SCROLL_STATE_SETTLING
	 */
	@Override
	public final void onPageScrollStateChanged(int state) {
		// ignore
	}
}
