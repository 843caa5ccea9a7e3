/*
 * Shows a two-tab ranking list. The selected tab number is sent to TikuApi.rankComrade, and the
 * reply is handled by RankLoadResponseHandler. rankType is static, so the last chosen tab carries
 * over to later instances in the same process. onResume re-requests the ranking and restyles the
 * tabs each time the screen returns. A tab click also copies the tab number into
 * TikuApplication.version and toggles the footer text. The list carries a footer with an
 * add-friends button, and the title bar has a share action.
 */
package com.galtarel.tiku.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.common.TitleActivity;
import com.galtarel.tiku.adapter.RankListAdapter;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.DialogUtil;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.service.TikuApi;

import java.util.ArrayList;

public class RankActivity extends TitleActivity implements Handler.Callback,
		View.OnClickListener {

	String tag = "RankActivity";
	/**
	 * Static, so it survives activity recreation; starts at 1 for the first tab.
	 */
	static int rankType = 1;

	ListView rankList;
	RankListAdapter rankAdapter;
	/**
	 * Passed by reference to RankListAdapter in onCreate, so the adapter reads this same list.
	 */
	ArrayList<UserProfile> rankItems = new ArrayList<UserProfile>();
	private TextView footerText;

	private LinearLayout firstTabLayout;
	private LinearLayout secondTabLayout;

	private View.OnClickListener rightClickListener = new RankShareClickListener(this);

	private AsyncHttpResponseHandler rankHandler = new RankLoadResponseHandler(
			this);

	/**
	 * The int is turned into a string by concatenation, for example 2 becomes "2". Exceptions
	 * raised while starting the request are logged and toasted, and the reply arrives later on
	 * rankHandler.
	 */
	private void requestRank(int p_rankType) {
		try {
			TikuApi.rankComrade("" + p_rankType, rankHandler);

		} catch (NetworkException e) {

			Logger.logException(tag, "exception!", e);
			DialogUtil.showToast(this, e.getErrorMessage());
		}

	}

	/**
	 * Each tab layout must hold its TextView at child 0 and its indicator at child 1. The selected
	 * tab gets the selected colour and a visible indicator, and the other goes black with its
	 * indicator GONE. Values other than 1 or 2 leave both tabs unchanged.
	 */
	private void updateTabs(int p_rankType) {
		TextView firstTabText = (TextView) firstTabLayout.getChildAt(0);
		View firstTabIndication = firstTabLayout.getChildAt(1);
		TextView secondTabText = (TextView) secondTabLayout.getChildAt(0);
		View secondTabIndication = secondTabLayout.getChildAt(1);
		if (p_rankType == 1) {
			firstTabText.setTextColor(getResources().getColor(R.color.main_tab_selected_color));
			firstTabIndication.setVisibility(View.VISIBLE);

			secondTabText.setTextColor(getResources().getColor(android.R.color.black));
			secondTabIndication.setVisibility(View.GONE);
		}

		if (p_rankType == 2) {
			secondTabText.setTextColor(getResources().getColor(R.color.main_tab_selected_color));
			secondTabIndication.setVisibility(View.VISIBLE);

			firstTabText.setTextColor(getResources().getColor(android.R.color.black));
			firstTabIndication.setVisibility(View.GONE);
		}

	}

	@Override
	public boolean handleMessage(Message msg) {

		// Returning false reports every message as not handled.
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_rank_tab_first:
			// The version is set before the request is started, so it already holds the new tab
			// number while the request goes out.
			rankType = 1;
			TikuApplication.version=1;
			footerText.setVisibility(View.VISIBLE);
			requestRank(rankType);
			updateTabs(rankType);
			break;

		case R.id.activity_rank_tab_second:
			rankType = 2;
			TikuApplication.version=2;
			footerText.setVisibility(View.INVISIBLE);
			requestRank(rankType);
			updateTabs(rankType);
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_rank);
		setTitleWithActions("排行榜", new RankBackClickListener(this), R.drawable.share,
				rightClickListener);
		// Initializes ShareSDK with this activity as context during creation.
		ShareSDK.initSDK(this);
		firstTabLayout = (LinearLayout) findViewById(R.id.activity_rank_tab_first);
		secondTabLayout = (LinearLayout) findViewById(R.id.activity_rank_tab_second);
		rankList = (ListView) findViewById(R.id.activity_rank_list);
		firstTabLayout.setOnClickListener(this);
		secondTabLayout.setOnClickListener(this);

		View footer = getLayoutInflater().inflate(R.layout.rank_footer, null);
		footerText = (TextView) footer.findViewById(R.id.activity_rank_footer_text);
		// The footer text is made visible only when the first tab is current; otherwise it keeps
		// its layout default.
		if (rankType == 1)
			footerText.setVisibility(View.VISIBLE);
		ImageButton followMoreButton = (ImageButton) footer.findViewById(R.id.activity_rank_footer_add_friends);
		followMoreButton.setOnClickListener(new RankAddFriendsClickListener(this));
		// The footer is added before setAdapter, because older Android releases reject
		// addFooterView once an adapter is set.
		rankList.addFooterView(footer);

		rankAdapter = new RankListAdapter(this, rankItems);
		rankList.setAdapter(rankAdapter);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The back key is handled on key-up by finishing with a custom exit animation. Returning
		// false skips super.onKeyUp for this key.
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			overridePendingTransition(0, R.anim.activity_hide);
			return false;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs after onCreate and on every return, so the list is refreshed for whichever tab
		// rankType holds.
		requestRank(rankType);
		updateTabs(rankType);
	}
}
