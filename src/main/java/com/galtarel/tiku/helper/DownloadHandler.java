/*
 * Turns download messages into UI changes using the state the ApkDownloader shares. The what codes
 * are: 1 refreshes the bar and the downloaded/total text; 2 closes the dialog and opens the
 * installer for apkPath; 0 closes it and shows the not_update_anzhuang string; 3 closes it and
 * toasts msg.obj.
 */
package com.galtarel.tiku.helper;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.galtarel.tiku.R;

import java.io.File;

final class DownloadHandler extends Handler {
    final ApkDownloader downloader;

    DownloadHandler(ApkDownloader downloader) {
        this.downloader = downloader;
    }

    public final void handleMessage(Message msg) {
        switch (msg.what) {
        case 2:
            this.downloader.downloadDialog.dismiss();
            File apkFile = new File(this.downloader.apkPath);
            // If the file is missing after what 2, the dialog still closes but nothing is
            // launched.
            if (apkFile.exists()) {
                Intent i = new Intent("android.intent.action.VIEW");
                i.setDataAndType(
                        Uri.parse("file://" + apkFile.toString()),
                        "application/vnd.android.package-archive");
                this.downloader.context.startActivity(i);
            }
            break;
        case 0:
            this.downloader.downloadDialog.dismiss();
            Toast.makeText(this.downloader.context, R.string.not_update_anzhuang, Toast.LENGTH_LONG).show();
            break;
        case 1:
            this.downloader.progressBar
                    .setProgress(this.downloader.progress);
            this.downloader.progressText
                    .setText(this.downloader.downloadedSize + "/"
                            + this.downloader.totalSize);
            break;
        case 3:
            this.downloader.downloadDialog.dismiss();
            // msg.obj must be non-null for what 3, since toString is called on it.
            String errorText = msg.obj.toString();
            Toast.makeText(this.downloader.context, errorText, Toast.LENGTH_SHORT).show();
            break;
        default:
            break;
        }

    }
}
