/*
 * Stores the tapped track on the region catalog activity as its selected subject. It then sends
 * that value through TikuApi with the activity's region response handler, which deals with the
 * reply.
 */
package com.galtarel.tiku.activity;

import android.view.View;
import android.widget.AdapterView;

import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.Pair;
import com.galtarel.tiku.service.TikuApi;

/**
 * Saves the located region with the tapped track (1 理科, 2 文科) as "regionId_track".
 */
final class SubjectItemClickListener implements AdapterView.OnItemClickListener {

	final RegionCatalogActivity activity;
	final String regionName;

	SubjectItemClickListener(RegionCatalogActivity act, String regionName) {
		activity = act;
		this.regionName = regionName;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.selectedSubject = RegionCatalogActivity.findRegionId(regionName) + "_"
				+ ((Pair) activity.categoryAdapter.getItem(position)).getFirst();
		try {
			TikuApi.setRegionCatalog(activity.selectedSubject, activity.regionResponseHandler);
		} catch (NetworkException e) {
			Logger.logException(activity.tag, "exception!", e);
			BaseActivity.showToast(e.getErrorMessage());
		}
	}
}
