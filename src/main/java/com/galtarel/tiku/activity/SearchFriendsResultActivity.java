/*
 * Shows the users found for the keyword passed in the "SearchKeyWord" intent extra, reusing the
 * recommend screen's layout and list id. The search runs again on every resume, and
 * SearchFriendsResponseHandler handles the reply. Adapter clicks are re-enabled before each
 * search.
 */
package com.galtarel.tiku.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.common.TitleActivity;
import com.galtarel.tiku.adapter.FollowAdapter;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.service.TikuApi;

import java.util.ArrayList;

public class SearchFriendsResultActivity extends TitleActivity{
	
	String tag = "SearchFriendsResultActivity";
	
	private ListView resultList;
	FollowAdapter resultAdapter;
	/**
	 * Not handed to the adapter here; FollowAdapter is built from the context alone.
	 */
	ArrayList results = new ArrayList();
	
	private AsyncHttpResponseHandler searchHandler = new SearchFriendsResponseHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_recommend);
		resultList = (ListView) findViewById(R.id.activity_recommend_list);
		resultAdapter = new FollowAdapter(this);
		resultList.setAdapter(resultAdapter);
		setTitleWithBack(R.string.search_friend_result_title, new SearchFriendsBackListener(this));
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Clicks are re-enabled first, so returning to the screen makes the list clickable again
		// before new results arrive.
		resultAdapter.enableClick();
		try {
			// A missing extra makes getStringExtra return null, and that null is passed on
			// unchanged.
			TikuApi.searchComrade(getIntent().getStringExtra("SearchKeyWord"), searchHandler);
		} catch (NetworkException e) {
			Logger.logException(tag, "exception!", e);
			showToast(e.getErrorMessage());
		}
	}
	
}
