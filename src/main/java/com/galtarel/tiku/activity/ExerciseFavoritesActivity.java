/*
 * Lists the user's favorites for the subject from the subject_catalog extra, reusing the history
 * layout and its list container. onCreate finds the list and reads the subject. Each onResume asks
 * TikuApi for the favorite book with one handler built around this activity, so returning here
 * reloads it.
 */
package com.galtarel.tiku.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.common.TitleActivity;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.SubjectCatalog;
import com.galtarel.tiku.service.TikuApi;

public class ExerciseFavoritesActivity extends TitleActivity {
	
	String TAG = getClass().getName();
	SubjectCatalog subjectCatalog;
	LinearLayout listLayout;
	private AsyncHttpResponseHandler favoritesHandler =  new FavoritesStatisticsHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.history);

		listLayout=(LinearLayout)findViewById(R.id.ll_history_list);
		Bundle extras = getIntent().getExtras(); 
		subjectCatalog = (SubjectCatalog) extras.get("subject_catalog");
		setTitleWithBack(R.string.my_favorites, new FavoritesBackListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();

		try {
			// A NetworkException means no request goes out; the error is logged and shown as a
			// toast.
			TikuApi.getFavoriteBook(subjectCatalog.getSubjectId(), favoritesHandler);
		} catch (NetworkException e) {
			Logger.logException(TAG, "exception!", e);
			showToast(e.getErrorMessage());
		}
	}

}
