/*
 * Reopens the pet-GIF click gate by setting firstResume to true when a GIF finishes. The start
 * event is ignored.
 */
package com.galtarel.tiku.activity.personal;

import com.galtarel.tiku.view.gifview.GifFrameListener;

final class PersonalGifListener implements GifFrameListener {

	private final PersonalActivity activity;

	PersonalGifListener(PersonalActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onGifFinished(int resId) {
		// Until this runs, PersonalGifClickListener ignores clicks.
		activity.firstResume = true;
	}

	@Override
	public final void onGifStarted(int resId) {

	}

}
