/*
 * Tapping the search row builds a fresh AddFriendsSearchActionListener and passes it the
 * activity's input field with the search action, so both entry points run one search routine.
 */
package com.galtarel.tiku.activity;

import android.view.View;
import android.view.inputmethod.EditorInfo;

/**
 * The search row starts the same search as the keyboard's search action.
 */
final class SearchLayoutClickListener implements View.OnClickListener {

	final AddFriendsActivity activity;

	SearchLayoutClickListener(AddFriendsActivity act) {
		activity = act;
	}

	@Override
	public final void onClick(View v) {
		new AddFriendsSearchActionListener(activity).onEditorAction(activity.inputEditText,
				EditorInfo.IME_ACTION_SEARCH, null);
	}
}
