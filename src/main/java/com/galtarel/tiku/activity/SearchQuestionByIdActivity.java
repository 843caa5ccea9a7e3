/*
 * Input screen for looking up a question by its id. The search button's click is handled by
 * SearchButtonClickListener, which gets this activity. The id field and the
 * SearchQuestionResponseHandler are package-visible fields the listener can reach.
 */
package com.galtarel.tiku.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.common.TitleActivity;

public class SearchQuestionByIdActivity extends TitleActivity {
	
	String tag = this.getClass().getName();
	EditText idInput = null;
	private Button searchButton = null;

	/**
	 * Built with this activity at field initialisation, so it exists before onCreate attaches the
	 * button listener.
	 */
	AsyncHttpResponseHandler responseHandler = new SearchQuestionResponseHandler(
			this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_search_by_id_input);
		setTitleWithActions("查询题目", new SearchQuestionBackListener(this),
				0, null);
		idInput = (EditText) findViewById(R.id.activity_search_by_id_input_q_id);

		searchButton = (Button) findViewById(R.id.activity_search_by_id_input_submit);

		searchButton.setOnClickListener(new SearchButtonClickListener(this));
	}
	
}
