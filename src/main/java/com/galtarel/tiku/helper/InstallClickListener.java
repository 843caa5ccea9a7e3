/*
 * OK button of the update confirm dialog; it swaps that dialog for a download dialog built from
 * the update_progress layout and then starts the download thread. The ProgressBar, TextView and
 * dialog are stored on the ApkDownloader before the thread starts, so DownloadHandler has them to
 * update or dismiss.
 */
package com.galtarel.tiku.helper;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galtarel.tiku.R;

final class InstallClickListener implements DialogInterface.OnClickListener {
    final ApkDownloader downloader;

    InstallClickListener(ApkDownloader downloader) {
        this.downloader = downloader;
    }

    public final void onClick(DialogInterface dialog,
            int which) {
        dialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this.downloader.context);
        builder.setTitle(R.string.downloading);
        View view = LayoutInflater.from(this.downloader.context).inflate(
                R.layout.update_progress, null);
        this.downloader.progressBar = ((ProgressBar) view
                .findViewById(R.id.update_progress));
        this.downloader.progressText = ((TextView) view
                .findViewById(R.id.update_progress_text));
        builder.setView(view);
        builder.setNegativeButton(R.string.dlg_cancel,
                new IgnoreClickListener(this.downloader));
        // Back-key cancel and the Cancel button both set userCancelled, through CancelListener and
        // IgnoreClickListener.
        builder.setOnCancelListener(new CancelListener(this.downloader));
        this.downloader.downloadDialog = builder.create();
        // Touches outside the dialog are ignored, so only those two paths close it early.
        this.downloader.downloadDialog.setCanceledOnTouchOutside(false);
        this.downloader.downloadDialog.show();
        // A new Thread is created on every click, and all of them run the same downloadTask
        // Runnable.
        this.downloader.downloadThread = new Thread(this.downloader.downloadTask);
        this.downloader.downloadThread.start();
    }
}
