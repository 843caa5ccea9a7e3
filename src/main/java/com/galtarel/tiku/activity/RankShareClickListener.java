/*
 * Builds share text from the current user's rank and passes it to ShareUtil with the rank list. If
 * the nickname is not found, only the link is shared.
 */
package com.galtarel.tiku.activity;

import android.view.View;

import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.helper.ShareUtil;

final class RankShareClickListener implements View.OnClickListener {

	private static final String SHARE_URL = "http://app.example/training/mobile/download";

	final RankActivity activity;

	RankShareClickListener(RankActivity act) {
		activity = act;
	}

	@Override
	public final void onClick(View v) {
		String shareText = SHARE_URL;
		String currentUserPhone = TikuApplication.getCurrentUser().getNickName();

		// Index i is the rank, so a case-insensitive nickname match at index 2 of 10 gives 第3名 out
		// of 10. A later match overwrites an earlier one, and any rankType other than 1 or 2 keeps
		// the bare link.
		for (int i = 0; i < activity.rankItems.size(); i++) {
			if (currentUserPhone.equalsIgnoreCase(activity.rankItems
					.get(i).getNickName())) {
				if (RankActivity.rankType == 1) {
					shareText = "#天天爱刷题#我的本周刷题排名是第"
							+ (i + 1) + "名，总共 " + activity.rankItems.size()
							+ "名小伙伴参加了排名。有图有真相！" + SHARE_URL;
				}
				if (RankActivity.rankType == 2) {
					shareText = "##天天爱刷题#我的刷题总排名是第 "
							+ (i + 1) + "名，总共" + activity.rankItems.size()
							+ "名小伙伴参加了排名。有图有真相！" + SHARE_URL;
				}
			}
		}
		ShareUtil.share(activity, activity.rankList, shareText);
	}
}
