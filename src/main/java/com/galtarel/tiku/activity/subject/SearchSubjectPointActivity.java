/*
 * Search screen for knowledge points within one subject. onCreate reads the subject catalog from
 * the launching intent and binds a results adapter to the shared results list. It then wires the
 * listeners: the editor action and the text watcher both refill that list and notify the adapter,
 * taps on results start practice, and the back icon closes the screen.
 */
package com.galtarel.tiku.activity.subject;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.adapter.SearchResultAdapter;
import com.galtarel.tiku.model.SubjectCatalog;

import java.util.ArrayList;

public class SearchSubjectPointActivity extends BaseActivity {
	private String tag = getClass().getName();
	EditText searchInput;
	/**
	 * Passed to the adapter here and cleared and refilled in place by the search listeners; this
	 * class never reassigns it.
	 */
	ArrayList results = new ArrayList();
	private ListView resultList;
	SearchResultAdapter adapter;
	SubjectCatalog subjectCatalog = null;
	private Bundle intentExtras = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_subject_point);

		intentExtras = getIntent().getExtras();
		// Expects the launching intent to carry extras with a subject_catalog entry; both search
		// listeners read its subject id.
		subjectCatalog = (SubjectCatalog) intentExtras.getSerializable("subject_catalog");

		View backButton = findViewById(R.id.iv_search_back);
		searchInput = (EditText) findViewById(R.id.et_search_input);
		resultList = (ListView) findViewById(R.id.lv_search_result_list);

		// Result taps are routed to SearchResultClickListener through the adapter.
		adapter = new SearchResultAdapter(this, results, new SearchResultClickListener(this));
		resultList.setAdapter(adapter);

		searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		backButton.setOnClickListener(new BackClickListener(this));
	}
}
