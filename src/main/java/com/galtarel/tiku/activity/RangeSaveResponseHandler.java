package com.galtarel.tiku.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.service.ApiResponseParser;

import org.json.JSONException;

/**
 * Handles saving the selected range.
 */
final class RangeSaveResponseHandler extends AsyncHttpResponseHandler {

    final RangeActivity activity;

    RangeSaveResponseHandler(RangeActivity act) {
        activity = act;
    }

    /**
     * Called when request fails
     *
     * @param t             the throwable returned from the request. Not all subclasses
     *                      of Throwable will be returned, however. One example is
     *                      HttpResponseException, which will transparently handle
     *                      returning the correct RequestHandle.CANCELLED constant, which
     *                      is valuable to distinguish from other IOExceptions (timeouts,
     *                      DNS errors, etc) which can occur during a request. In certain
     *                      cases this parameter may be null.
     * @param errorResponse the response body, if any
     */
    @Override
    public final void onFailure(Throwable t, String errorResponse) {
        activity.dismissLoading();
        BaseActivity.showToast("出题范围设置失败，请检查网络！");
        Logger.error(activity.tag, "http access failed! content:" + errorResponse);
    }

    /**
     * Called when request starts
     */
    @Override
    public final void onStart() {
        activity.showLoading("正在设置出题范围...");
    }

    /**
     * Called when a request returns successfully.
     *
     * @param content the body of the HTTP response from the server.
     */
    @Override
    public final void onSuccess(String content) {
        // stop loading
        activity.dismissLoading();

        try {
            // Throws when the server did not accept the save, skipping every step below, including
            // finish().
            ApiResponseParser.isDone(content);
            BaseActivity.showToast("出题范围设置成功");
            UserProfile user = TikuApplication.getCurrentUser();
            // The selected range is stored on the current user through setQuestionRange and saved back to
            // the application.
            user.setQuestionRange(activity.selectedRange);
            TikuApplication.setCurrentUser(user);
            // Without extras, the screen just finishes.
            if (activity.extras != null) {
                // An empty "from" opens the question screen. questionType 1 opens the material
                // version, and any other value opens the regular one.
                if (TextUtils.isEmpty(activity.from)) {
                    if (activity.questionType == 1) {
                        activity.openActivity(MaterialQuestionActivity.class, activity.extras);
                        Logger.info(activity.tag, "进入材料题");
                    } else {
                        activity.openActivity(QuestionActivity.class, activity.extras);
                        Logger.info(activity.tag, "进入非材料题");
                    }
                } else {
                    boolean isFinished = true;
                    // isFinished is false when the selected range is longer than the saved one, or
                    // the same length but different. With saved "ab", selecting "abc" or "ac"
                    // gives false, while "ab" or "a" gives true.
                    if (activity.selectedRange.length() > activity.savedRange.length()) {
                        isFinished = false;
                    } else if (activity.selectedRange.length() == activity.savedRange.length() &&
                            !activity.selectedRange.equals(activity.savedRange)) {
                        isFinished = false;
                    }

                    Intent updateIntent = new Intent("com.galtarel.tiku.activity.question");
                    updateIntent.putExtra("from", RangeActivity.class.getSimpleName());
                    updateIntent.putExtra("isFinished", isFinished);
                    activity.sendBroadcast(updateIntent);
                }
            }

            // Reached only after a successful save. Every error branch below leaves the screen
            // open.
            activity.finish();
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
