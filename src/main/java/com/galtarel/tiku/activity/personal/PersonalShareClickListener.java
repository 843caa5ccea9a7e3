/*
 * On click, builds the share text from the activity and passes it, with the scroll view's first
 * child, to ShareUtil.share.
 */
package com.galtarel.tiku.activity.personal;

import android.view.View;

import com.galtarel.tiku.helper.ShareUtil;

final class PersonalShareClickListener implements View.OnClickListener {

	private final PersonalActivity activity;

	PersonalShareClickListener(PersonalActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String text = activity.buildShareText();
		ShareUtil.share(activity, activity.scrollView.getChildAt(0), text);
	}

}
