/*
 * Click listener that closes the about screen by finishing the AboutActivity it was built with.
 */
package com.galtarel.tiku.activity.personal;

import android.view.View;

/**
 * 关于页面返回监听
 */
final class AboutBackListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutBackListener(AboutActivity aboutActivity) {
        activity = aboutActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
