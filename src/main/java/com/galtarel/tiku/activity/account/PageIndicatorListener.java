/*
 * Keeps a row of indicator images in step with the selected pager page. The child at the selected
 * index gets the focus bar drawable, and every other child gets the plain bar.
 */
package com.galtarel.tiku.activity.account;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galtarel.tiku.R;

final class PageIndicatorListener implements ViewPager.OnPageChangeListener {
	final LoginOrRegistActivity activity;
	LinearLayout indicatorLayout;
	
	PageIndicatorListener(LoginOrRegistActivity activity) {
		this.activity = activity;
		// Looked up once here, so the activity's layout must already be set when this listener is
		// built.
		indicatorLayout = (LinearLayout) this.activity.findViewById(R.id.login_or_register_indicatorLayout);
	}

	@Override
	public final void onPageScrollStateChanged(int index) {
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void onPageSelected(int position) {
		for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
			ImageView view = (ImageView) indicatorLayout.getChildAt(i);
			if (position == i) {
				view.setBackgroundResource(R.drawable.vertical_bar_focus);
			} else {
				view.setBackgroundResource(R.drawable.vertical_bar_selected);
			}
		}
	}

}
