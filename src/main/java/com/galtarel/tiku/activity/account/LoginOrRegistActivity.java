/*
 * Hosts the login-or-register screen: two tabs that open the login and registration screens, and a
 * four-page ViewPager whose pages are inflated here and handed to a list-backed adapter. The
 * page-change listener, the touch listener and LoginAnimHandler each receive this activity. The
 * pager, the page list, the nine SlideAnimator controllers, the page item views and the position
 * counters are package-visible fields next to them. onCreate builds the pages and controllers
 * before it attaches the two pager listeners.
 */
package com.galtarel.tiku.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtarel.tiku.R;

import java.util.ArrayList;
import java.util.List;

public class LoginOrRegistActivity extends Activity implements View.OnClickListener {

	/**
	 * Static reference to the most recently constructed instance, set in the constructor. It keeps
	 * that activity reachable until another instance replaces it.
	 */
	public static LoginOrRegistActivity instance;

	private String className = getClass().getName();

	SlideAnimator pageControllerOne, pageControllerTwo, pageControllerThree,
			pageControllerFour, pageControllerFive, pageControllerSix,
			pageControllerSeven, pageControllerEight, pageControllerNine;

	int itemATop = 0, itemBTop = 0, itemCTop = 0, itemABottom = 0, itemBBottom = 0,
			itemCBottom = 0, counterG = 0, counterH = 0;

	int currentPage;

	private final int stateOne = 0x1, stateTwo = 0x2, stateThree = 0x3,
			stateFour = 0x4, stateFive = 0x5, stateSix = 0x6,
			stateSeven = 0x7, stateEight = 0x8, stateNine = 0x9;

	@SuppressWarnings("rawtypes")
	List<View> pageViews;
	ViewPager pager;

	LinearLayout pageOneItemA, pageOneItemB, pageOneItemC, pageTwoItemA,
			pageTwoItemB, pageTwoItemC, pageThreeItemA, pageThreeItemB,
			pageThreeItemC;

	View extraView;

	Handler handler = new LoginAnimHandler(this);

	private TextView loginTab;
	private TextView registerTab;

	public LoginOrRegistActivity() {
		instance = this;
	}

	// looks up the three animated items of the first page
	static void bindPageOneItems(LoginOrRegistActivity activity, View view) {
		// All three bind helpers look up the same three ids, so which page's items they find
		// depends only on the page view passed in.
		activity.pageOneItemA = (LinearLayout) view.findViewById(R.id.anim_item_first);
		activity.pageOneItemB = (LinearLayout) view.findViewById(R.id.anim_item_second);
		activity.pageOneItemC = (LinearLayout) view.findViewById(R.id.anim_item_third);
	}

	// looks up the three animated items of the second page
	static void bindPageTwoItems(LoginOrRegistActivity activity, View view) {
		activity.pageTwoItemA = (LinearLayout) view.findViewById(R.id.anim_item_first);
		activity.pageTwoItemB = (LinearLayout) view.findViewById(R.id.anim_item_second);
		activity.pageTwoItemC = (LinearLayout) view.findViewById(R.id.anim_item_third);
	}

	// looks up the three animated items of the third page
	static void bindPageThreeItems(LoginOrRegistActivity activity, View view) {
		activity.pageThreeItemA = (LinearLayout) view.findViewById(R.id.anim_item_first);
		activity.pageThreeItemB = (LinearLayout) view.findViewById(R.id.anim_item_second);
		activity.pageThreeItemC = (LinearLayout) view.findViewById(R.id.anim_item_third);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_or_regist);

		loginTab = (TextView) findViewById(R.id.login_tab);
		registerTab = (TextView) findViewById(R.id.register_tab);

		loginTab.setOnClickListener(this);
		registerTab.setOnClickListener(this);

		pager = (ViewPager) findViewById(R.id.viewpager);

		// With four pages, a limit of 4 keeps every page attached whichever page is shown. The
		// farthest page is 3 away, so the pager never destroys and re-creates a page, or the items
		// found in it, while swiping.
		pager.setOffscreenPageLimit(4);

		pageViews = new ArrayList();

		LayoutInflater inflater = LayoutInflater.from(this);
		// Inflated without a parent, so each page layout's root layout params are not applied
		// here. The adapter receives the pages in order, index 0 being page1.
		pageViews.add(inflater.inflate(R.layout.page1, null));
		pageViews.add(inflater.inflate(R.layout.page2, null));
		pageViews.add(inflater.inflate(R.layout.page3, null));
		pageViews.add(inflater.inflate(R.layout.page4, null));

		pageViews = pageViews;

		// note that we just give the view pager the list of "page" views we
		// created
		pager.setAdapter(new ViewListPagerAdapter(pageViews));

		// All nine controllers exist before the page-change and touch listeners are attached
		// below.
		pageControllerOne = new SlideAnimator();
		pageControllerTwo = new SlideAnimator();
		pageControllerThree = new SlideAnimator();
		pageControllerFour = new SlideAnimator();
		pageControllerFive = new SlideAnimator();
		pageControllerSix = new SlideAnimator();
		pageControllerSeven = new SlideAnimator();
		pageControllerEight = new SlideAnimator();
		pageControllerNine = new SlideAnimator();

		// here we set the listener for when the page changes
		pager.setOnPageChangeListener(new PageIndicatorListener(this));
		// here we set the listener for when we touch the view pager

		pager.setOnTouchListener(new SlideTouchListener(this));

	}

	@Override
	public void onClick(View v) {
		// Each tab starts its screen on top of this one without finishing it, so back returns
		// here.
		switch (v.getId()) {
		case R.id.login_tab:
			startActivity(new Intent(LoginOrRegistActivity.this,
					LoginActivity.class));
			break;
		case R.id.register_tab:
			startActivity(new Intent(LoginOrRegistActivity.this,
					RegistActivity.class));
			break;
		}
	}

}
