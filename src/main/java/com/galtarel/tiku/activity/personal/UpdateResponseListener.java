/*
 * Callback for the manual update check started from the settings screen. It maps the returned code
 * to the update dialog or a short toast. Every branch shows it on the activity reported as
 * current, not on the stored SettingActivity.
 */
package com.galtarel.tiku.activity.personal;

import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.galtarel.tiku.activity.common.BaseActivity;

/**
 * 更新响应监听器
 */
final class UpdateResponseListener implements UmengUpdateListener {

    /**
     * 设置页面
     */
    final SettingActivity activity;

    UpdateResponseListener(SettingActivity settingActivity) {
        activity = settingActivity;
    }

    @Override
    public final void onUpdateReturned(int code, UpdateResponse response) {
        // Code 0 passes the response to the update dialog, while 1, 2 and 3 each show their own
        // toast. Any other code does nothing.
        switch (code) {
            // 有更新
            case 0:
                UmengUpdateAgent.showUpdateDialog(BaseActivity.getCurrentActivity(), response);
                break;
            // 没有更新
            case 1:
                Toast.makeText(BaseActivity.getCurrentActivity(), "没有更新", Toast.LENGTH_SHORT).show();
                break;
            // 没有wifi
            case 2:
                Toast.makeText(BaseActivity.getCurrentActivity(), "没有wifi连接， 只在wifi下更新",
                        Toast.LENGTH_SHORT).show();
                break;
            // 超时
            case 3:
                Toast.makeText(BaseActivity.getCurrentActivity(), "超时", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
