/*
 * Shows the wrong-question book for the subject from the subject_catalog extra in the shared
 * history layout. The request is sent once in onCreate, before the title is set, so returning to
 * the screen does not reload it.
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

public class ExerciseWrongDetailActivity extends TitleActivity {
	
	String TAG = getClass().getName();
	private AsyncHttpResponseHandler wrongHandler =  new WrongDetailStatisticsHandler(this);
	SubjectCatalog subjectCatalog;
	LinearLayout listLayout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.history);
		listLayout=(LinearLayout)findViewById(R.id.ll_history_list);
		
		Bundle extras = getIntent().getExtras(); 
		subjectCatalog = (SubjectCatalog) extras.get("subject_catalog");
		try {
			// Needs the subject_catalog extra. A NetworkException is logged and shown as a toast,
			// and no request goes out.
			TikuApi.getErrorBook(subjectCatalog.getSubjectId(),wrongHandler);
		} catch (NetworkException e) {
			Logger.logException(TAG, "exception!", e);
			showToast(e.getErrorMessage());
		}
		
		 setTitleWithBack(R.string.my_wrong_book,new WrongDetailBackListener(this));
	}

}
