/*
 * Lets the user pick a region and then a science or arts category for it. The region list comes
 * from TikuApplication.subjects, is expanded to full height, and region clicks go to
 * RegionCatalogItemClickListener. showSubjectChoices replaces the hint image with a two-item
 * category list. From creation until onDestroy, a Timer runs RegionCatalogPollTask every 500 ms,
 * and a location request is made through NetworkMonitor. findRegionId maps free text to a region
 * id by substring match against TikuApplication.regionMap.
 */
package com.galtarel.tiku.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.common.TitleActivity;
import com.galtarel.tiku.adapter.NameListAdapter;
import com.galtarel.tiku.helper.NetworkMonitor;
import com.galtarel.tiku.model.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;

public class RegionCatalogActivity extends TitleActivity {

	/**
	 * Sets the list's height to the total of its rows so it shows every row without scrolling.
	 * Each row is measured with unspecified specs, and one divider is added per gap. For example,
	 * 3 rows of 60 px with 1 px dividers give 180 + 2 = 182. A null adapter leaves the list as it
	 * is.
	 */
	private static void fixListHeight(ListView listView) {  
		ListAdapter adapter = listView.getAdapter();  
		if (adapter == null) {
			return;  
		}
		int totalHeight = 0;  
		int count = adapter.getCount();  
		for (int i = 0; i < count; i++) {  
			View itemView = adapter.getView(i, null, listView);  
			itemView.measure(0, 0);  
			totalHeight += itemView.getMeasuredHeight();  
		}  
		ViewGroup.LayoutParams params = listView.getLayoutParams();  
		params.height = totalHeight + listView.getDividerHeight() * (adapter.getCount() - 1);   
		listView.setLayoutParams(params);  
	}

	/**
	 * Looks up the id of the region whose name is contained in the given text;
	 * falls back to 23 when the text is blank or no region matches.
	 */
	static String findRegionId(String regionName) {
		// Keys are cast to Integer, and the first region whose name occurs in the text wins. When
		// the text contains several region names, the result therefore depends on the map's
		// iteration order.
		Set keys = TikuApplication.regionMap.keySet();
		if (regionName != null && !"".equals(regionName.trim())) {
			Iterator iterator = keys.iterator();
			while (iterator.hasNext()) {
				int regionId = (Integer) iterator.next();
				if (regionName.contains((CharSequence) TikuApplication.regionMap.get(regionId))) {
					return String.valueOf(regionId);
				}
			}
		}
		return String.valueOf(23);
	}

	String tag = getClass().getSimpleName();
	
	/**
	 * Read from the "back_result" intent extra; defaults to false when absent.
	 */
	boolean backResult;

	private ListView regionList;
	private NameListAdapter regionAdapter;
	private ListView subjectList;
	NameListAdapter categoryAdapter;
	
	private ArrayList subjects;

	private NetworkMonitor networkMonitor;
	private RegionNetworkListener networkListener = null;
	
	/**
	 * imageCount is set from imageResIds in onCreate, so it always equals that array's length.
	 */
	int imageIndex = 0;
	int imageCount;

	Timer timer = new Timer();
	RegionHandler regionHandler;

	ImageView hintImage;

	String selectedSubject = null;

	int[] imageResIds = { R.drawable.region_4, R.drawable.region_5,
			R.drawable.region_6, R.drawable.region_7, R.drawable.region_8,
			R.drawable.region_9, R.drawable.region_10, R.drawable.region_11,
			R.drawable.region_12, R.drawable.region_1, R.drawable.region_2,
			R.drawable.region_3 };

	AsyncHttpResponseHandler regionResponseHandler = new RegionResponseHandler(
			this);
	List<Pair> regions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_region_catalog);
		
		backResult = getIntent().getBooleanExtra("back_result", false);
		
		imageCount = imageResIds.length;
		hintImage = (ImageView) findViewById(R.id.activity_region_catalog_image);
		subjectList = (ListView) findViewById(R.id.activity_region_catalog_items);
		regionHandler = new RegionHandler(this);
		regionList = (ListView) findViewById(R.id.activity_region_catalog_regions);
		// Shares the application's list instead of copying it, and the adapter receives it cast to
		// ArrayList.
		regions = TikuApplication.subjects;
		regionAdapter = new NameListAdapter(this, (ArrayList) regions);
		regionList.setAdapter(regionAdapter);
		fixListHeight(regionList);

		regionList.setOnItemClickListener(new RegionCatalogItemClickListener(this));

		setTitleWithActions("在哪高考？", new RegionCatalogBackClickListener(this), 0, null);

		// Starts immediately and repeats every 500 ms on the Timer's own background thread.
		// regionHandler is created earlier in onCreate, so it already exists when the task first
		// runs.
		timer.scheduleAtFixedRate(new RegionCatalogPollTask(this), 0, 500);

		networkMonitor = NetworkMonitor.getInstance(this);
		networkListener = new RegionNetworkListener(this);
		// The location result is delivered to RegionNetworkListener, which holds this activity.
		networkMonitor.requestLocation(networkListener);
	}

	@Override
	protected void onDestroy() {
		// Cancelling the Timer stops the periodic task once the activity is destroyed.
		timer.cancel();
		super.onDestroy();
	}

	/**
	 * 显示文理科子模块选项
	 * 
	 * @param regionName
	 *            城市名称
	 */
	public final void showSubjectChoices(String regionName) {
		// A new list and adapter are built on each call. The ids are "1" for the science label and
		// "2" for the arts label, each appended to the region name.
		subjects = new ArrayList();
		subjects.add(new Pair("1", regionName + "(理科)"));
		subjects.add(new Pair("2", regionName + "(文科)"));
		categoryAdapter = new NameListAdapter(this, subjects);
		hintImage.setVisibility(View.GONE);
		subjectList.setAdapter(categoryAdapter);
		fixListHeight(subjectList);
		subjectList.setVisibility(View.VISIBLE);
		// The listener keeps the region name, so the category choice can be paired with that
		// region.
		subjectList.setOnItemClickListener(new SubjectItemClickListener(this, regionName));
	}
	
}
