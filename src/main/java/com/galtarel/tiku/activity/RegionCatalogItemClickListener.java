/*
 * On an item click, stores the tapped region's first value as selectedSubject. It then sends that
 * value to setRegionCatalog, whose reply goes to regionResponseHandler.
 */
package com.galtarel.tiku.activity;

import android.view.View;
import android.widget.AdapterView;

import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.service.TikuApi;

final class RegionCatalogItemClickListener implements AdapterView.OnItemClickListener {

	final RegionCatalogActivity activity;

	RegionCatalogItemClickListener(RegionCatalogActivity act) {
		activity = act;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent,
	                              View view,
	                              int position, long id) {
		activity.selectedSubject = activity.regions.get(position).getFirst();
		try {
			TikuApi.setRegionCatalog(activity.selectedSubject, activity.regionResponseHandler);
		} catch (NetworkException e) {
			Logger.logException(activity.tag, "exception!", e);
			BaseActivity.showToast(e.getErrorMessage());
		}
	}
}
