/*
 * Handles the server reply to a favourite request for a question fragment. A transport failure
 * only shows a network toast. A successful reply is checked with ApiResponseParser.isCleared; true
 * flips the question model's expanded flag, switches the submit button to the collected drawable
 * and confirms with a toast. API, JSON and session errors are each caught separately.
 */
package com.galtarel.tiku.paper.answer;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.R;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.DialogUtil;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.service.ApiResponseParser;

import org.json.JSONException;

final class FavoriteResponseHandler extends AsyncHttpResponseHandler {
    final QuestionFragment fragment;

    FavoriteResponseHandler(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Throwable error, String content) {
        DialogUtil.showToast(this.fragment.getActivity(), "无法连接到服务器，请检查网络！");
    }

    @Override
    public void onSuccess(String content) {
        try {
            if (ApiResponseParser.isCleared(content)) {
                // The flag is toggled rather than set, so it follows each successful reply; two
                // successes in a row return it to its starting value.
                this.fragment.questionModel.setExpanded(!this.fragment.questionModel.isExpanded());
                this.fragment.submitButton.setBackgroundResource(R.drawable.ic_collected);
                DialogUtil.showToast(this.fragment.getActivity(), "收藏成功");
            } else {
                DialogUtil.showToast(this.fragment.getActivity(), "收藏失败，请检查网络！");
            }
        } catch (ApiException  e){
            this.fragment.showToast(e.getDetail());
            Logger.logException(this.fragment.tag, e.getDetail(), e);
        } catch (JSONException e) {
            this.fragment.showToast("数据异常!");
            Logger.logException(this.fragment.tag, "", e);
        } catch (SessionExpiredException e) {
            LoginConflictDialog.show(this.fragment.getActivity());
        }
    }
}
