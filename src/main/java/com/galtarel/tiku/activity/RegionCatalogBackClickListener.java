/*
 * Finishes the region catalog activity on back, without setting a result or sending a broadcast
 * first.
 */
package com.galtarel.tiku.activity;

import android.view.View;

final class RegionCatalogBackClickListener implements View.OnClickListener {

	final RegionCatalogActivity activity;

	RegionCatalogBackClickListener(RegionCatalogActivity act) {
		activity = act;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
