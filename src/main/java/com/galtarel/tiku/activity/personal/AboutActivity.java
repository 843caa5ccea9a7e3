/*
 * Builds the about screen on a TitleActivity. It sets the content layout, puts up a title bar
 * whose back action is an AboutBackListener, and fills a label with the version read from the
 * package manager.
 */
package com.galtarel.tiku.activity.personal;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.common.TitleActivity;

/**
 * 关于页面, opened from the settings: the app's version and a short description.
 */
public class AboutActivity extends TitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_about);
        setTitleWithActions("关于我们", new AboutBackListener(this), 0, null);
        try {
            // Flag 0 asks for no extra package data, since only versionName is needed for the
            // label.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.version)).setText("版本 " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The own package is always installed.
        }
    }
}
