/*
 * A ScrollView that reports every change of scroll position to one optional callback by calling
 * its onAnimationEnd. The offsets are not passed on.
 */
package com.galtarel.tiku.activity.account;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NotifyingScrollView extends ScrollView {

	private AnimationCallback scrollListener;

	public NotifyingScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NotifyingScrollView(Context context, AttributeSet attrs, int defaultStyle) {
		super(context, attrs, defaultStyle);
	}

	public final void setScrollListener(AnimationCallback l) {
		scrollListener = l;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);

		// With no listener set, it scrolls like a plain ScrollView; setScrollListener replaces any
		// earlier listener.
		if (null != scrollListener) {
			scrollListener.onAnimationEnd();
		
		}
	}
}
