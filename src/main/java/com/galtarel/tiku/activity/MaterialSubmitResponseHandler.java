/*
 * Handles the server reply to a material question submission. Loading is shown when the request
 * starts and dismissed on both success and failure, and a failure also shows a connection toast. A
 * parsed reply replaces the activity's question list, then either opens FinishAllActivity or
 * builds the question pages through QuestionBroadcast. Parse errors, API errors and session errors
 * are each handled separately.
 */
package com.galtarel.tiku.activity;

import android.content.Intent;
import android.view.View;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.activity.common.BaseFragmentActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.DialogUtil;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.service.ApiResponseParser;

import java.util.List;
import java.util.Map;

import org.json.JSONException;

final class MaterialSubmitResponseHandler extends AsyncHttpResponseHandler {
    final MaterialQuestionActivity activity;

    MaterialSubmitResponseHandler(MaterialQuestionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onFailure(Throwable error, String content) {
        this.activity.dismissLoading();
        DialogUtil.showToast(this.activity.appContext, "无法连接到服务器，请检查网络！");
    }

    @Override
    public final void onStart() {
        this.activity.showLoading();
    }

    @Override
    public final void onSuccess(String response)
    {
        this.activity.dismissLoading();
        
        try
        {
            Map result = ApiResponseParser.loadQuestionDetails(response);
            // The parsed map must hold an Integer under "finish_all". Unboxing a missing value
            // throws a NullPointerException, and none of the catch blocks below handle that.
            int finishAll = ((Integer)result.get("finish_all")).intValue();
            // The list is replaced before branching, so both the finish screen and the page building see
            // the new questions.
            this.activity.questions.clear();
            this.activity.questions.addAll((List)result.get("question_detail"));
            // A value of 1 opens FinishAllActivity with request code 1001. Any other value builds
            // the pages.
            if (finishAll == 1)
            {
                Intent intent = new Intent(BaseFragmentActivity.getCurrentActivity(), FinishAllActivity.class);
                this.activity.startActivityForResult(intent, 1001);
            }
            else
            {
                // QuestionBroadcast's onReceive is called directly and synchronously, with no
                // broadcast sent, and its "from" extra is the simple class name
                // "FinishAllActivity".
                new MaterialQuestionActivity.QuestionBroadcast(this.activity).onReceive(this.activity, new Intent().putExtra("from", FinishAllActivity.class.getSimpleName()));
            }
        }
        catch (ApiException apiException)
        {
            // API and JSON errors both hide the menu button. The API error's detail text is both
            // shown and logged.
            this.activity.menuButton.setVisibility(View.GONE);
            BaseFragmentActivity.showToast(apiException.getDetail());
            Logger.logException(this.activity.tag, apiException.getDetail(), apiException);
        }
        catch (JSONException jsonException)
        {
            this.activity.menuButton.setVisibility(View.GONE);
            BaseFragmentActivity.showToast("数据异常!");
            Logger.logException(this.activity.tag, "", jsonException);
        }
        catch (SessionExpiredException sessionExpiredException)
        {
            // An expired session skips the toast and logging and shows the login conflict dialog
            // on whichever activity is current.
            LoginConflictDialog.show(BaseFragmentActivity.getCurrentActivity());
        }
    }
}
