/*
 * Closes the friend search results screen when the back button is tapped.
 */
package com.galtarel.tiku.activity;

import android.view.View;

/**
 * Back button of the friend search results.
 */
final class SearchFriendsBackListener implements View.OnClickListener {

	final SearchFriendsResultActivity activity;

	SearchFriendsBackListener(SearchFriendsResultActivity act) {
		activity = act;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
