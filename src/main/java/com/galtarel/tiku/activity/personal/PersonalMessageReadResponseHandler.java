/*
 * Handles the reply to a mark-as-read request. It parses a message id from the response and sets
 * readState to 1 on each adapter item with that id. Failures are ignored, so those messages stay
 * unread in the list.
 */
package com.galtarel.tiku.activity.personal;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.Message2;
import com.galtarel.tiku.service.ApiResponseParser;

import java.util.ArrayList;

import org.json.JSONException;

final class PersonalMessageReadResponseHandler extends
		AsyncHttpResponseHandler {

	private final PersonalMessageActivity activity;

	PersonalMessageReadResponseHandler(PersonalMessageActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Empty: after a network failure the message stays shown as unread.
	 */
	@Override
	public final void onFailure(Throwable error, String content) {

	}

	@Override
	public final void onSuccess(String response) {
		Logger.debug(activity.tag, "返回消息是否已读：" + response);

		try {
			// Despite the variable name, the parsed value is compared with message ids below.
			int type = ApiResponseParser.parseMessageId(response);
			@SuppressWarnings("unchecked")
			ArrayList<Message2> messages = (ArrayList<Message2>) activity.messageAdapter
					.getItems();

			// Each matching message is marked read and refreshes the list. If the id matches none,
			// the list is left as it was.
			for (Message2 msg : messages) {
				if (msg.getMessageId() == type) {
					Logger.debug(activity.tag, "设置该条消息已读！！！");
					msg.setReadState(1);
					activity.messageAdapter.notifyDataSetChanged();
				}
			}
		} catch (ApiException e) {
			BaseActivity.showToast(e.getDetail());
			Logger.logException(activity.tag, e.getDetail(), e);
		} catch (JSONException e) {
			BaseActivity.showToast("数据异常!");
			Logger.logException(activity.tag, "", e);
		} catch (SessionExpiredException e) {
			LoginConflictDialog.show(BaseActivity.getCurrentActivity());
		}
	}

}
