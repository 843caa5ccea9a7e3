package com.galtarel.tiku.activity.personal;

import android.view.View;

import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.view.SizeChangeListener;

final class PersonalScrollListener implements SizeChangeListener {

	private final PersonalActivity activity;

	PersonalScrollListener(PersonalActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSizeChanged(int l, int t) {
		// pendingType 0 means the hide threshold is not yet known. It is computed from
		// petPrevIcon's top padding minus petNextIcon's bottom edge. With padding 300, top 100 and
		// height 80 it becomes 120. If the result is 0, it is recomputed on the next call.
		if (activity.pendingType == 0) {
			int childTop = activity.petPrevIcon.getPaddingTop();
			activity.pendingType = childTop
					- (activity.petNextIcon.getTop() + activity.petNextIcon
							.getHeight());
			Logger.debug(activity.tag, "offset2: " + activity.pendingType);
		}
		// Both icons scroll by the same l and t, so they move together with the content.
		activity.petPrevIcon.scrollTo(l, t);
		activity.newFlagIcon.scrollTo(l, t);

		// At or past the threshold both icons are hidden. Below it they reappear only when
		// pageType is 1, and newFlagIcon only when hasNewMessage is true.
		if (t >= activity.pendingType) {
			activity.petPrevIcon.setVisibility(View.INVISIBLE);
			activity.newFlagIcon.setVisibility(View.INVISIBLE);
		} else {
			if (activity.pageType == 1) {
				activity.petPrevIcon.setVisibility(View.VISIBLE);
				if (activity.hasNewMessage) {
					activity.newFlagIcon.setVisibility(View.VISIBLE);
				}
			}
		}
	}

}
