/*
 * Starts one-shot view animations that make the view visible and then animate it in: a pop-in
 * scaled about its centre, and a fade-in that waits half a second.
 */
package com.galtarel.tiku.activity.account;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public final class AccountAnimations {
	public static void scaleIn(View view, long startOffset) {

		// Grows from nothing to 110% about the view's own centre (pivot 0.5, 0.5); fill-after is
		// not set, so the view returns to normal size when the animation ends.
		Animation scaleInAnimation = new ScaleAnimation(0.0f, 1.1f, 0.0f, 1.1f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		

		scaleInAnimation.setDuration(300);
	

		scaleInAnimation.setStartOffset(startOffset);

		view.setVisibility(View.VISIBLE);
		view.startAnimation(scaleInAnimation);

	}

	public static void fadeIn(View view) {
		Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);

		fadeInAnimation.setDuration(800);
	
		// With a 500 ms offset and an 800 ms duration, the view is fully opaque 1300 ms after the
		// call.
		fadeInAnimation.setStartOffset(500);

		view.setVisibility(View.VISIBLE);
		view.startAnimation(fadeInAnimation);

	}
}
