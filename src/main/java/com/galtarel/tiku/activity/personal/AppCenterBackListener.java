/*
 * Click listener that closes the app center screen by finishing the AppCenterActivity passed to
 * its constructor.
 */
package com.galtarel.tiku.activity.personal;

import android.view.View;

/**
 * 应用中心返回监听
 */
final class AppCenterBackListener implements View.OnClickListener {
    final AppCenterActivity activity;

    AppCenterBackListener(AppCenterActivity appCenterActivity) {
        activity = appCenterActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
