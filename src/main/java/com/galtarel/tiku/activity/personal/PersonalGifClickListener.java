package com.galtarel.tiku.activity.personal;

import android.view.View;

import com.galtarel.tiku.helper.Logger;

final class PersonalGifClickListener implements View.OnClickListener {

	private final PersonalActivity activity;
	private final Integer position;

	PersonalGifClickListener(PersonalActivity activity, Integer position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// firstResume acts as a gate. Clicks are ignored after playPetGif until PersonalGifListener
		// reports that the GIF finished.
		if (activity.firstResume) {
			Logger.debug(activity.tag, "click gifview");
			PersonalActivity.playPetGif(activity, position);
			activity.firstResume = false;
		}
	}

}
