/*
 * Starts a screenshot share and keeps the state the rest of the flow reads: activity for the
 * loading view and the panel, handler for the thread's signal, sharing as a busy flag and
 * shareText for Weibo.
 */
package com.galtarel.tiku.helper;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.galtarel.tiku.activity.common.BaseActivity;

public final class ShareUtil {
    public static BaseActivity activity;
    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that first loads ShareUtil.
     */
    public static Handler handler = new ShareHandler();
    public static boolean sharing;
    public static String shareText;

    public static void share(Context context, View view, String shareText) {
        // Stored before the checks, so even a rejected repeat tap replaces the text a pending
        // share will use.
        ShareUtil.shareText = shareText;
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // A tap while a share is in progress is only logged; ShareHandler clears the flag once
            // the panel is shown.
            if (sharing) {
                Logger.debug("ShareUtil", "避免重复点击导致崩溃： Leadked Window");
            }else {
                sharing = true;
                // The context must be a BaseActivity, or this cast throws.
                activity = (BaseActivity)context;
                activity.showLoading();
                ShareScreenshotThread thread = new ShareScreenshotThread(view, context);
                thread.start();
            }
        }else {
            Toast.makeText(context, "分享图片，请先安装SD存储卡!", Toast.LENGTH_SHORT).show();
        }

    }
}
