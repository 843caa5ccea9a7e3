/*
 * Runs when the download dialog is cancelled, for instance with the back key; besides dismissing,
 * it sets the shared userCancelled flag on the ApkDownloader, as IgnoreClickListener does.
 */
package com.galtarel.tiku.helper;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {
    final ApkDownloader downloader;

    CancelListener(ApkDownloader downloader) {
        this.downloader = downloader;
    }

    public final void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        this.downloader.userCancelled = true;
    }
}
