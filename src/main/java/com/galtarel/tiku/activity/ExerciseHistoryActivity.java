/*
 * Shows the practice history of one subject in a pull-to-refresh list. onCreate reads the
 * subject_catalog extra and configures the list with Mode.PULL_FROM_END and three label strings.
 * It then attaches a HistoryAdapter, a refresh listener and an item-click listener, each given
 * this activity, and starts the first load.
 */
package com.galtarel.tiku.activity;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.common.TitleActivity;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.Statistics;
import com.galtarel.tiku.model.SubjectCatalog;
import com.galtarel.tiku.service.TikuApi;

import java.util.ArrayList;
import java.util.List;

public class ExerciseHistoryActivity extends TitleActivity {
	
	String TAG = getClass().getName();

	SubjectCatalog subjectCatalog;
	
	PullToRefreshListView listView;
	HistoryAdapter adapter;
	List<Statistics> historyItems = new ArrayList<Statistics>();
	int pageSize = 10;

	private AsyncHttpResponseHandler historyHandler =  new HistoryListHandler(this);

	/**
	 * Sends the subject id (held in subjectName) with no page argument, and the reply goes to
	 * historyHandler. A NetworkException is logged and shown as a toast instead.
	 */
	final void loadHistory() {
		String subjectName = subjectCatalog.getSubjectId();

		try {
			TikuApi.getPracticeList(subjectName, historyHandler);
		} catch (NetworkException e) {
			Logger.logException(TAG, "exception!", e);
			showToast(e.getErrorMessage());
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.history_list);
		setTitleWithActions("练习历史",new HistoryBackListener(this),0,null);
		Bundle extras = getIntent().getExtras(); 
		subjectCatalog = (SubjectCatalog) extras.get("subject_catalog");
		listView  = (PullToRefreshListView) findViewById(R.id.lv_history);
		listView.a(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.PULL_FROM_END);
		listView.a(new HistoryRefreshListener(this));
		listView.h().b("正在加载");
		listView.h().a("上拉加载更多");
		listView.h().c("释放开始加载");
		// The adapter and listeners are attached around the first loadHistory call, which this
		// class makes only in onCreate; returning to the screen sends no new request from here.
		adapter = new HistoryAdapter(ExerciseHistoryActivity.this);
		listView.a(adapter);
		//加载练习历史
		loadHistory();
		
		listView.a(new HistoryItemClickListener(this));
		
	}
}
