package com.galtarel.tiku.activity.personal;

import android.view.View;
import android.widget.AdapterView;

import com.galtarel.tiku.helper.ApkDownloader;
import com.galtarel.tiku.model.ContentInfo;

final class AppCenterItemClickListener implements AdapterView.OnItemClickListener {
	final AppCenterActivity activity;

	AppCenterItemClickListener(AppCenterActivity appcenteractivity) {
		activity = appcenteractivity;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i,
			long l) {
		// For the item at position i, tag is passed as the APK name, author as the display name
		// and cover as the download URL to the downloader's dialog.
		String apkName = ((ContentInfo) activity.adapter.getItems().get(i)).tag;
		String chineseName = ((ContentInfo) activity.adapter.getItems().get(i)).author;
		String apkUrl = ((ContentInfo) activity.adapter.getItems().get(i)).cover;
		new ApkDownloader()
				.showUpdateDialog(activity, chineseName, apkUrl, apkName);
	}
}
