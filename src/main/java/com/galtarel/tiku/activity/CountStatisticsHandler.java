/*
 * Handles the asynchronous response that fills ExerciseActivity's three count views. A loading
 * indicator is shown on start and dismissed on both failure and success. The response text is
 * parsed into a map of named counts, and each count is written with a 道 suffix. API errors,
 * malformed JSON and expired sessions end in a toast, a log entry or the login-conflict dialog.
 */
package com.galtarel.tiku.activity;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.helper.DialogUtil;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.service.ApiResponseParser;

import java.util.Map;

import org.json.JSONException;

final class CountStatisticsHandler extends AsyncHttpResponseHandler {
    final ExerciseActivity activity;

    CountStatisticsHandler(ExerciseActivity that) {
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
        Map<String, Integer> statistics;
        try {
            // Keys map to views as follows: error_count to accuracyView, collect_count to
            // correctCountView and total_question to wrongCountView. The click listeners test
            // these texts against 0道.
            statistics = ApiResponseParser.loadCorrectStats(result);
            activity.accuracyView.setText(statistics.get("error_count") + "道");
            activity.correctCountView.setText(statistics.get("collect_count")
                    + "道");
            activity.wrongCountView.setText(statistics.get("total_question")
                    + "道");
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
