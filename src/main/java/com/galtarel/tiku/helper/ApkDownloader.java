/*
 * Drives an in-app APK update through state shared with its helper classes. showUpdateDialog
 * stores the context, title, URL and version, then shows a confirm dialog whose OK button is
 * InstallClickListener. That listener opens a progress dialog, keeps its ProgressBar and TextView
 * here and starts downloadThread on downloadTask. DownloadHandler reads progress, the two size
 * strings and apkPath from this object, and the cancel listeners set userCancelled.
 */
package com.galtarel.tiku.helper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ApkDownloader {
    private Dialog confirmDialog;
    Dialog downloadDialog;

    Context context;
    String title = "";
    String downloadUrl = "";
    String versionName = "";
    String fileName = "";
    String apkPath = "";
    String downloadDir = "";
    String totalSize;
    String downloadedSize;
    int progress;
    boolean userCancelled;
    /**
     * Built with the no-argument Handler constructor, so messages run on the Looper of the thread
     * that constructs ApkDownloader; that thread must be the UI thread for the view updates.
     */
    Handler handler = new DownloadHandler(this);
    Runnable downloadTask = new ApkDownloadTask(this);
    Thread downloadThread;
    ProgressBar progressBar;
    TextView progressText;

    public final void showUpdateDialog(Context context,
            String title, String downloadUrl, String versionName) {
        this.context = context;
        this.title = title;
        this.downloadUrl = downloadUrl;
        this.versionName = versionName;
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle(this.title);
        builder.setMessage("点击确认开始下载");
        builder.setPositiveButton("确定", new InstallClickListener(this));
        builder.setNegativeButton("取消", new CancelClickListener(this));
        this.confirmDialog = builder.create();
        this.confirmDialog.show();
    }
}
