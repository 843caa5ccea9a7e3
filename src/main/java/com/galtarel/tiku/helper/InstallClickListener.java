package com.galtarel.tiku.helper;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

final class InstallClickListener implements DialogInterface.OnClickListener {
    final ApkDownloader downloader;

    InstallClickListener(ApkDownloader downloader) {
        this.downloader = downloader;
    }

    public final void onClick(DialogInterface dialog,
            int which) {
        dialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this.downloader.context);
        builder.setTitle(2131165265);
        View view = LayoutInflater.from(this.downloader.context).inflate(
                2130903147, null);
        this.downloader.progressBar = ((ProgressBar) view
                .findViewById(2131034581));
        this.downloader.progressText = ((TextView) view
                .findViewById(2131034582));
        builder.setView(view);
        builder.setNegativeButton(2131165261,
                new IgnoreClickListener(this.downloader));
        builder.setOnCancelListener(new CancelListener(this.downloader));
        this.downloader.downloadDialog = builder.create();
        this.downloader.downloadDialog.setCanceledOnTouchOutside(false);
        this.downloader.downloadDialog.show();
        this.downloader.downloadThread = new Thread(this.downloader.downloadTask);
        this.downloader.downloadThread.start();
    }
}
