/*
 * Body of the thread that QQShareHelper.share starts; it reads qqShare and params when it runs, so
 * it uses the values from the latest share call.
 */
package com.galtarel.tiku.helper;

import android.app.Activity;

final class QQShareRunnable implements Runnable {
    final Activity activity;

    QQShareRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        QQShareHelper.qqShare.shareToQQ(activity, QQShareHelper.params,
                new QQShareListener(this));
    }
}
