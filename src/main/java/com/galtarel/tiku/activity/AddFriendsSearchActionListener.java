package com.galtarel.tiku.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.helper.Logger;

import org.jsoup.helper.StringUtil;

/**
 * Handles the keyboard action on the search field.
 */
final class AddFriendsSearchActionListener implements TextView.OnEditorActionListener {

	final AddFriendsActivity activity;

	AddFriendsSearchActionListener(AddFriendsActivity act) {
		activity = act;
	}

	/**
	 * Called when an action is being performed.
	 *
	 * @param v
	 *            The view that was clicked.
	 * @param actionId
	 *            Identifier of the action. This will be either the
	 *            identifier you supplied, or
	 *            {@link EditorInfo#IME_NULL} if
	 *            being called due to the enter key being pressed.
	 * @param event
	 *            If triggered by an enter key, this is the event;
	 *            otherwise, this is null.
	 * @return Return true if you have consumed the action, else false.
	 */
	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// When search is disabled, the action is only logged.
		if (activity.searchEnabled) {
			String recommanName = activity.inputEditText.getText().toString();
			// Blank means empty or whitespace only. Such input shows a toast and starts no search.
			if (StringUtil.isBlank(recommanName)) {
				BaseActivity.showToast("请输入昵称/邮箱");
			} else {
				activity.searchEnabled = false;
				Intent intent = new Intent(BaseActivity.getCurrentActivity(), SearchFriendsResultActivity.class);
				// The raw field text is passed as the keyword, untrimmed.
				intent.putExtra("SearchKeyWord", recommanName);
				activity.startActivity(intent);
			}
		} else {
			Logger.error(AddFriendsActivity.TAG, "searchBtnClickFlag Click Enable");
		}
		// Always true, so the action is consumed even when search is disabled or the input is
		// blank.
		return true;
	}
}
