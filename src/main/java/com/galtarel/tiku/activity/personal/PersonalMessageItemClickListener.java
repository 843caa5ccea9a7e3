/*
 * Opens the clicked message. Type 1 messages open a web detail screen with the message URL. All
 * other types open the sender's personal page. Unread messages also trigger a server request to
 * change their status, with the reply going to listHandler.
 */
package com.galtarel.tiku.activity.personal;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.Message2;
import com.galtarel.tiku.service.TikuApi;

final class PersonalMessageItemClickListener implements
		AdapterView.OnItemClickListener {

	private final PersonalMessageActivity activity;

	PersonalMessageItemClickListener(PersonalMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		Logger.debug(activity.tag, "msg list clicked position: " + position);

		// The adapter item at the clicked position is treated as a Message2.
		Message2 message = (Message2) activity.messageAdapter.getItem(position);

		// 系统消息
		if (message.getType() == 1) {
			// The Intent uses the current activity as its context, but the list activity starts
			// it.
			Intent intent = new Intent(BaseActivity.getCurrentActivity(),
					MessageDetailActivity.class);
			intent.putExtra("url", message.getUrl());
			activity.startActivity(intent);
		} else {
			Intent intent = new Intent(BaseActivity.getCurrentActivity(),
					PersonalActivity.class);
			// PageType 2 opens PersonalActivity for another user, whose id comes from the message.
			intent.putExtra("PageType", 2);
			intent.putExtra("UserId", message.getUserId());
			activity.startActivity(intent);
			// New profile pages slide in from the left with no exit animation. The detail screen
			// keeps the default transition.
			activity.overridePendingTransition(R.anim.anim_trans_left_in, 0);
		}

		// 未读
		if (message.getReadState() != 1) {
			try {
				TikuApi.changeMessageStatus(message.getMessageId() + "",
						activity.listHandler);
			} catch (NetworkException e) {
				Logger.logException(activity.tag, "exception!", e);
				BaseActivity.showToast(e.getErrorMessage());
			}
		}
	}

}
