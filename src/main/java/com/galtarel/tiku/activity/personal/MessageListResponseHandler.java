/*
 * Handles the asynchronous reply for the personal message list. onStart shows the activity's
 * loading indicator, and both onFailure and onSuccess dismiss it before doing anything else. On
 * success the body is parsed by ApiResponseParser.loadMessages, and the parsed list replaces the
 * items of the activity's message adapter. An API error shows its detail text, malformed JSON
 * shows a generic toast, and an expired session opens the login-conflict dialog over the current
 * activity.
 */
package com.galtarel.tiku.activity.personal;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.service.ApiResponseParser;

import java.util.ArrayList;

import org.json.JSONException;

final class MessageListResponseHandler extends AsyncHttpResponseHandler {
    final PersonalMessageActivity activity;

    MessageListResponseHandler(PersonalMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Throwable error, String content) {
        Logger.debug(this.activity.tag, "请求消息列表失败：" + error);
        this.activity.dismissLoading();
        BaseActivity.showToast("获取消息失败");
    }

    @Override
    public final void onStart() {
        this.activity.showLoading();
    }

    @Override
    public final void onSuccess(String content) {
        Logger.debug(this.activity.tag, "请求消息列表数据：" + content);
        this.activity.dismissLoading();
        try {
            ArrayList items = (ArrayList) ApiResponseParser.loadMessages(content);
            // A null parse result leaves the adapter's current items untouched.
            if (items != null) {
                this.activity.messageAdapter.setItems(items);
                Logger.debug(this.activity.tag, "size: " + items.size());
            }
        } catch (ApiException e) {
            BaseActivity.showToast(e.getDetail());
            Logger.logException(this.activity.tag, e.getDetail(), e);
        } catch (JSONException e2) {
            BaseActivity.showToast("数据异常!");
            Logger.logException(this.activity.tag, "", e2);
        } catch (SessionExpiredException e3) {
            LoginConflictDialog.show(BaseActivity.getCurrentActivity());
        }
    }
}
