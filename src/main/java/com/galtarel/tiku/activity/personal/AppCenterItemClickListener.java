package com.galtarel.tiku.activity.personal;

import android.view.View;
import android.widget.AdapterView;

import com.galtarel.tiku.helper.ApkDownloader;
import com.galtarel.tiku.model.ContentInfo;

final class AppCenterItemClickListener implements AdapterView.OnItemClickListener {
	final AppCenterActivity activity;

	AppCenterItemClickListener(AppCenterActivity appCenterActivity) {
		activity = appCenterActivity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// For the item at that position, tag is passed as the APK name, author as the display name
		// and cover as the download URL to the downloader's dialog.
		String apkName = ((ContentInfo) activity.adapter.getItems().get(position)).tag;
		String chineseName = ((ContentInfo) activity.adapter.getItems().get(position)).author;
		String apkUrl = ((ContentInfo) activity.adapter.getItems().get(position)).cover;
		new ApkDownloader()
				.showUpdateDialog(activity, chineseName, apkUrl, apkName);
	}
}
