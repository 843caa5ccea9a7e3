package com.galtarel.tiku.helper;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

final class InstallClickListener implements DialogInterface.OnClickListener {
    final ApkDownloader downloader;

    InstallClickListener(ApkDownloader paramSoftUpdate) {
        this.downloader = paramSoftUpdate;
    }

    public final void onClick(DialogInterface paramDialogInterface,
            int paramInt) {
        paramDialogInterface.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this.downloader.context);
        builder.setTitle(2131165265);
        View localView = LayoutInflater.from(this.downloader.context).inflate(
                2130903147, null);
        this.downloader.progressBar = ((ProgressBar) localView
                .findViewById(2131034581));
        this.downloader.progressText = ((TextView) localView
                .findViewById(2131034582));
        builder.setView(localView);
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
