/*
 * Response handler for the message list request that SettingActivity makes on each resume. On
 * success it parses the messages and adds one to the activity's unreadCount for each message with
 * read state 0. It then shows the count on the badge, or blanks and hides the badge when the count
 * is 0. A request failure is only logged.
 */
package com.galtarel.tiku.activity.personal;

import android.view.View;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.LogUtil;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.model.Message2;
import com.galtarel.tiku.service.ApiResponseParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

final class UnreadMessageHandler extends AsyncHttpResponseHandler {
    final SettingActivity activity;

    UnreadMessageHandler(SettingActivity settingActivity) {
        activity = settingActivity;
    }

    @Override
    public final void onFailure(Throwable throwable, String s) {
        LogUtil.debug(activity.tag, "请求消息列表失败：" + throwable);
    }

    @Override
    public final void onSuccess(String content) {
        LogUtil.debug(activity.tag, "请求消息列表数据：" + content);
        List<Message2> messageList = null;
        try {
            messageList = (ArrayList<Message2>) ApiResponseParser.loadMessages(content);
            // A null list leaves the badge untouched.
            if (messageList != null) {
                for (int i = 0; i < messageList.size(); i++) {
                    if (messageList.get(i).getReadState() == 0) {
                        activity.unreadCount++;
                    }
                }
                // For example, three messages with read states 0, 1 and 0 give a count of 2, shown
                // as "2".
                if (activity.unreadCount > 0) {
                    activity.unreadBadge.setText("" + activity.unreadCount);
                    activity.unreadBadge.setVisibility(View.VISIBLE);
                } else {
                    activity.unreadBadge.setText("");
                    activity.unreadBadge.setVisibility(View.INVISIBLE);
                }
            }
        } catch (ApiException err) {
            BaseActivity.showToast(err.getDetail());
            LogUtil.logException(activity.tag, err.getDetail(), err);
        } catch (JSONException err) {
            BaseActivity.showToast("数据异常!");
            LogUtil.logException(activity.tag, "", err);
        } catch (SessionExpiredException exception) {
            LoginConflictDialog.show(BaseActivity.getCurrentActivity());
        }
        // Reset after every successful response, whether or not parsing worked, so the next
        // response counts from zero; onResume also resets it before each request.
        activity.unreadCount = 0;
    }
}
