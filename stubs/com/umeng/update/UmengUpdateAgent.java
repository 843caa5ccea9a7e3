/*
 * Stand-in for UmengUpdateAgent of the Umeng update SDK (com.umeng.update), which no registry serves.
 * The update server is an outside service, so it is not rebuilt: a check reports "no update" (1) unless a
 * test's call to setTestUpdate has published a newer version, and then "update found" (0) with it. The
 * result reaches the listener later, on the main thread. The stand-in downloads nothing.
 */
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UmengUpdateAgent {

    private static UmengUpdateListener listener;
    private static UpdateResponse testUpdate;

    private UmengUpdateAgent() {
    }

    /** Test only: the newer version the next checks find; a null version means there is none. */
    public static synchronized void setTestUpdate(String version, String updateLog) {
        testUpdate = version == null ? null : new UpdateResponse(version, updateLog);
    }

    /** The stand-in checks no network type, so this changes nothing. */
    public static void setUpdateOnlyWifi(boolean onlyWifi) {
    }

    /** The stand-in never shows the dialog by itself; the listener does. */
    public static void setUpdateAutoPopup(boolean autoPopup) {
    }

    public static synchronized void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    public static synchronized void update(Context context) {
        final UmengUpdateListener target = listener;
        final UpdateResponse response = testUpdate;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onUpdateReturned(response != null ? 0 : 1, response);
                }
            }
        });
    }

    /** Shows the new version and its notes. */
    public static void showUpdateDialog(Context context, UpdateResponse response) {
        // Only an OK button is offered here, while the Umeng dialog also lets the user start the
        // download.
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + response.version)
                .setMessage(response.updateLog)
                .setPositiveButton("确定", null)
                .show();
    }
}
