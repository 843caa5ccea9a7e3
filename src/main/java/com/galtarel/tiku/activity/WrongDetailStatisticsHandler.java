/*
 * Loads week counts for ExerciseWrongDetailActivity and adds one PaperMonthView per calendar month
 * to its list layout. Entries are grouped by the year and month of their timestamp, in the order
 * each month first appears. The loading indicator is hidden on every outcome. API errors,
 * malformed JSON and expired sessions end in a toast, a log entry or the login-conflict dialog.
 */
package com.galtarel.tiku.activity;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.TimedValue;
import com.galtarel.tiku.paper.view.PaperMonthView;
import com.galtarel.tiku.service.ApiResponseParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

final class WrongDetailStatisticsHandler extends AsyncHttpResponseHandler {
    final ExerciseWrongDetailActivity activity;

    WrongDetailStatisticsHandler(ExerciseWrongDetailActivity that) {
        activity = that;
    }

    @Override
    public final void onStart() {
        activity.showLoading();
    }

    @Override
    public final void onFailure(Throwable error, String content) {
        activity.dismissLoading();
        BaseActivity.showToast("网络出错！");
        Logger.error(activity.TAG, "get error book statistics failed! content:"
                + content);
    }

    @Override
    public final void onSuccess(String content) {
        // Dismissed before parsing, so the indicator also goes away when an exception is caught.
        activity.dismissLoading();

        List<TimedValue> stats;
        try {
            stats = ApiResponseParser.loadWeekCounts(content);
            // A null result is only logged and the screen stays as it is. Unlike the favorites
            // handler, it does not open NodataActivity.
            if (stats != null) {
                // logic to group by month
                int len = stats.size();
                List<Integer> flaged = new ArrayList<Integer>();
                for (int i = 0; i < len; i++) {
                    if (!flaged.contains(i)) {
                        List<TimedValue> tem = new ArrayList<TimedValue>();
                        TimedValue tv = stats.get(i);
                        tem.add(tv);
                        long timestamp = tv.getDay();

                        Calendar c = Calendar.getInstance();
                        // getDay is in seconds and is scaled to milliseconds. Year and zero-based
                        // month are read in the default time zone, so month ranges from 1 to 12.
                        c.setTime(new Date(timestamp * 1000));
                        int year = c.get(Calendar.YEAR);
                        Calendar c1 = Calendar.getInstance();
                        c1.setTime(new Date(timestamp * 1000));
                        int month = c1.get(Calendar.MONTH) + 1;
                        // Later entries in the same year and month join this group and are
                        // flagged, so the outer loop skips them. For example, months 3, 3, 4 give
                        // the groups [0, 1] and [2].
                        for (int j = i + 1; j < len; j++) {
                            TimedValue temp2 = stats.get(j);
                            long timestamp2 = temp2.getDay();

                            Calendar c2 = Calendar.getInstance();
                            c2.setTime(new Date(timestamp2 * 1000));
                            int year2 = c2.get(Calendar.YEAR);
                            Calendar c3 = Calendar.getInstance();
                            c3.setTime(new Date(timestamp2 * 1000));
                            int month2 = c3.get(Calendar.MONTH) + 1;
                            if (year == year2 && month == month2) {
                                tem.add(temp2);
                                flaged.add(j);
                            }
                        }
                        // The constant 1 here differs from the 2 that FavoritesStatisticsHandler
                        // passes to PaperMonthView.
                        activity.listLayout.addView(new PaperMonthView(
                                activity,
                                year,
                                month,
                                tem,
                                1,
                                activity.subjectCatalog.getSubjectId()
                        ));
                    }
                }
            } else {
                Logger.debug(activity.TAG,
                        "question statistics is null!");
            }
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
