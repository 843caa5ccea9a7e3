/*
 * Lists recommended users. Each time the screen resumes it fetches them through
 * TikuApi.getTopstudentList, passing two empty strings, and RecommendLoadResponseHandler handles
 * the reply. The static isVisible flag is true between onResume and onPause, so other code can
 * check whether this screen is in the foreground.
 */
package com.galtarel.tiku.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.common.TitleActivity;
import com.galtarel.tiku.adapter.FollowListAdapter;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.service.TikuApi;

import java.util.ArrayList;

public class RecommendActivity extends TitleActivity {

	String tag = "RecommendActivity";

	private ListView recommendList;
	FollowListAdapter recommendAdapter;
	ArrayList recommendItems = new ArrayList();

	/**
	 * Static, so it describes whichever instance last resumed or paused, not one particular
	 * object.
	 */
	public static boolean isVisible = false;

	private AsyncHttpResponseHandler recommendHandler = new RecommendLoadResponseHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_recommend);
		recommendList = (ListView) findViewById(R.id.activity_recommend_list);
		recommendAdapter = new FollowListAdapter(this, recommendItems);
		recommendList.setAdapter(recommendAdapter);
		setTitleWithActions(getResources().getString(R.string.recommend),
				new RecommendBackClickListener(this), 0, null);

	}

	@Override
	protected void onPause() {
		super.onPause();
		isVisible = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// Repeated on every resume, so returning to the screen refetches the list.
			TikuApi.getTopstudentList("", "", recommendHandler);
		} catch (NetworkException e) {
			Logger.logException(tag, "exception!", e);
			showToast(e.getErrorMessage());
		}
		isVisible = true;
		// Called on every resume after the request is issued, even when starting the request
		// threw.
		recommendAdapter.resetBusy();
	}
}
