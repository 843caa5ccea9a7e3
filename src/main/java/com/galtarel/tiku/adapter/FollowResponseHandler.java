/*
 * Receives the result of a follow or unfollow request started by either click listener and closes
 * the loading dialog those listeners opened. On a network failure it shows a toast and logs the
 * response content. On success, ApiResponseParser.isRecorded decides the outcome. If the server
 * recorded the change, the row at the static clickedPosition takes followAction as its follow
 * state and the list redraws, so the button switches colour and label. Parse, API and session
 * errors each get their own handling.
 */
package com.galtarel.tiku.adapter;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.LogUtil;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.service.ApiResponseParser;

import org.json.JSONException;

final class FollowResponseHandler extends AsyncHttpResponseHandler {
    // constructor
    // ---------------------------------------------------

    FollowResponseHandler(FollowAdapter adapter) {
        this.adapter = adapter;
    }

    final FollowAdapter adapter;

    @Override
    public final void onFailure(Throwable e, String content) {
        ((BaseActivity)adapter.context2).dismissLoading();
        Toast.makeText(adapter.context2, "网络出错！", Toast.LENGTH_SHORT).show();
        LogUtil.error(adapter.className, "get error book statistics failed! content:" + content);
    }

    @Override
    public final void onSuccess(String content) {
        try {
            ((BaseActivity)adapter.context2).dismissLoading();
            // isRecorded can throw JSONException, ApiException or SessionExpiredException; each
            // one is handled by a catch below.
            if (ApiResponseParser.isRecorded(content)) {
                ((UserProfile)adapter.getItem(FollowAdapter.clickedPosition)).
                        setFollowState(FollowAdapter.followAction);
                adapter.notifyDataSetChanged();
                // followAction 0 picks the unfollow success text and 1 picks the follow success
                // text.
                Toast.makeText(adapter.context2, FollowAdapter.followAction == 0 ? "取消成功" : "关注成功",
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(adapter.context2, "数据异常!", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            LogUtil.logException(adapter.className, "", e);
            Toast.makeText(adapter.context2, "数据异常!", Toast.LENGTH_SHORT).show();
        } catch (ApiException e) {
            LogUtil.logException(adapter.className, e.getDetail(), e);
            Toast.makeText(adapter.context2, e.getDetail(), Toast.LENGTH_SHORT).show();
        } catch (SessionExpiredException e) {
            // An expired session opens the login-conflict dialog instead of a toast;
            // adapter.context is the same object as context2.
            LoginConflictDialog.show(adapter.context);
        }
    }
}
