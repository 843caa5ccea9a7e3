/*
 * Click on the custom QQ logo in the share panel. It starts a QQ share with ShareUtil.activity as
 * both context and activity, then closes the panel through finish.
 */
package com.galtarel.tiku.helper;

import android.view.View;

import com.galtarel.share.ShareBuilder;

final class ShareClickListener implements View.OnClickListener {
	final ShareHandler handler;
    final ShareBuilder shareBuilder;

    ShareClickListener(ShareHandler handler, ShareBuilder shareBuilder) {
        this.handler = handler;
        this.shareBuilder = shareBuilder;
    }

    public final void onClick(View v) {
        QQShareHelper.share(ShareUtil.activity, ShareUtil.activity);
        this.shareBuilder.finish();
    }
}
