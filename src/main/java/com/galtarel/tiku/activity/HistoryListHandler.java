/*
 * Handles one page of practice history for ExerciseHistoryActivity. It shows loading on start and
 * hides it on every outcome. On success it appends the parsed records to historyItems and
 * refreshes the adapter. API errors, malformed JSON and expired sessions end in a toast, a log
 * entry or the login-conflict dialog.
 */
package com.galtarel.tiku.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.DialogUtil;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.Statistics;
import com.galtarel.tiku.service.ApiResponseParser;

import java.util.List;

import org.json.JSONException;

final class HistoryListHandler extends AsyncHttpResponseHandler {
    final ExerciseHistoryActivity activity;

    HistoryListHandler(ExerciseHistoryActivity that) {
        activity = that;
    }

    @Override
    public final void onStart() {
        activity.showLoading();
    }

    @Override
    public final void onFailure(Throwable error, String content) {
        activity.dismissLoading();
        DialogUtil.showToast(activity.appContext, "网络异常");
    }

    @Override
    public final void onSuccess(String result) {
        activity.dismissLoading();
        try {
            List<Statistics> records = ApiResponseParser.loadPracticeRecords(result);
            if (records != null) {
                // Records are appended, not replaced, so each loaded page extends the list. A null
                // result adds nothing, but the adapter is still refreshed.
                activity.historyItems.addAll(records);
            }
            activity.adapter.notifyDataSetChanged();
            // After any successful response, the list is switched to Mode.DISABLED through
            // listView.a.
            activity.listView.a(Mode.DISABLED);
        } catch (ApiException e) {
            BaseActivity.showToast(e.getDetail());
            Logger.logException(activity.TAG, e.getDetail(), e);
        } catch (JSONException e) {
            BaseActivity.showToast("数据异常!");
            Logger.logException(activity.TAG, "", e);
        } catch (SessionExpiredException e) {
            LoginConflictDialog.show(BaseActivity.getCurrentActivity());
        }
    }
}
