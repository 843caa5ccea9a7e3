/*
 * Loads per-day favorite counts for ExerciseFavoritesActivity and lays them out as one
 * PaperMonthView per calendar month. On success the list layout is cleared, entries are grouped by
 * the year and month of their timestamp, and each group is added in the order its first entry
 * appears. A null result sends the user to NodataActivity with an empty-favorites message and
 * closes this screen. Network failures, API errors, malformed JSON and expired sessions end in a
 * toast, a log entry or the login-conflict dialog.
 */
package com.galtarel.tiku.activity;

import android.content.Intent;
import android.os.Bundle;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.activity.common.NodataActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.LevelUtil;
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

final class FavoritesStatisticsHandler extends AsyncHttpResponseHandler {
    final ExerciseFavoritesActivity activity;

    FavoritesStatisticsHandler(ExerciseFavoritesActivity that) {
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
        Logger.error(activity.TAG,
                "get error book statistics failed! content:" + content);
    }

    @Override
    public final void onSuccess(String result) {
        // Dismissed before parsing so the loading indicator goes away on every outcome, including
        // the exceptions caught below.
        activity.dismissLoading();

        List<TimedValue> stats;
        try {
            stats = ApiResponseParser.loadMonthCounts(result);
            if (stats != null) {
                // logic to group by month
                activity.listLayout.removeAllViews();
                int len = stats.size();
                // Holds indices already placed in an earlier month group. The outer loop skips
                // them, so each entry lands in exactly one group.
                List<Integer> flaged = new ArrayList<Integer>();
                for (int i = 0; i < len; i++) {
                    if (!flaged.contains(i)) {
                        List<TimedValue> tem = new ArrayList<TimedValue>();
                        TimedValue tv = stats.get(i);
                        tem.add(tv);
                        long timestamp = tv.getDay();

                        Calendar c = Calendar.getInstance();
                        // getDay is in seconds, so it is scaled to milliseconds. Year and month
                        // use the default time zone, and MONTH is zero-based, so adding 1 gives 1
                        // to 12.
                        c.setTime(new Date(timestamp * 1000));
                        int year = c.get(Calendar.YEAR);
                        Calendar c1 = Calendar.getInstance();
                        c1.setTime(new Date(timestamp * 1000));
                        int month = c1.get(Calendar.MONTH) + 1;
                        // Scans later entries for the same year and month; the scan is quadratic
                        // in the entry count. For example, months 1, 2, 1 at indices 0, 1, 2 give
                        // a group [0, 2] for month 1 and a group [1] for month 2, because index 2
                        // is flagged.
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
                        // The constant 2 differs from the 1 that WrongDetailStatisticsHandler
                        // passes to the same view. The subject id comes from the activity's
                        // subjectCatalog.
                        activity.listLayout.addView(new PaperMonthView(
                                activity,
                                year,
                                month,
                                tem,
                                2,
                                activity.subjectCatalog.getSubjectId()));
                    }
                }
            } else {
                Logger.debug(activity.TAG,
                        "question statistics is null!");
                Bundle bundle = new Bundle();
                bundle.putString("showmessage", "还没有收藏呢~");
                bundle.putString("showtitle", "收藏夹");

                int showImage = LevelUtil.getAvatarId(TikuApplication
                        .getCurrentUser().getExperience(), TikuApplication
                        .getCurrentUser().getExperience());
                bundle.putInt("showImage", showImage);

                Intent intent = new Intent(BaseActivity.getCurrentActivity(),
                        NodataActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                // Finishing after starting NodataActivity replaces this screen, so going back does
                // not return to the empty favorites page.
                activity.finish();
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
