/*
 * Reads the typed id, rejects an empty one, and asks TikuApi for that question's history; the
 * reply arrives later at the activity's responseHandler.
 */
package com.galtarel.tiku.activity;

import android.text.TextUtils;
import android.view.View;

import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.service.TikuApi;

/**
 * Looks up the question whose id was typed; the reply goes to the activity's responseHandler.
 */
final class SearchButtonClickListener implements View.OnClickListener {

	final SearchQuestionByIdActivity activity;

	SearchButtonClickListener(SearchQuestionByIdActivity act) {
		activity = act;
	}

	@Override
	public final void onClick(View v) {
		// Trimmed first, so an input of only spaces counts as empty.
		String questionId = activity.idInput.getText().toString().trim();
		if (TextUtils.isEmpty(questionId)) {
			BaseActivity.showToast("请输入题目ID");
			return;
		}
		try {
			TikuApi.getQuestionHistory(questionId, activity.responseHandler);
		} catch (NetworkException e) {
			// A NetworkException raised when starting the request is logged, and its message is
			// shown.
			Logger.logException(activity.tag, "exception!", e);
			BaseActivity.showToast(e.getErrorMessage());
		}
	}
}
