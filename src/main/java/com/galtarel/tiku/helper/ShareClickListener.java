package com.galtarel.tiku.helper;

import android.view.View;

import com.galtarel.share.ShareBuilder;

final class ShareClickListener implements View.OnClickListener {
	final ShareHandler handler;
    final ShareBuilder shareBuilder;

    ShareClickListener(ShareHandler paramHandler, ShareBuilder paramShareBuilder) {
        this.handler = paramHandler;
        this.shareBuilder = paramShareBuilder;
    }

    public final void onClick(View paramView) {
        QQShareHelper.share(ShareUtil.activity, ShareUtil.activity);
        this.shareBuilder.finish();
    }
}
