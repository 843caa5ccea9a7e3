/*
 * Cancel button of the download progress dialog; it dismisses the dialog and sets userCancelled,
 * the same flag CancelListener sets when the dialog is cancelled.
 */
package com.galtarel.tiku.helper;

import android.content.DialogInterface;

final class IgnoreClickListener implements DialogInterface.OnClickListener {
    final ApkDownloader downloader;

    IgnoreClickListener(ApkDownloader downloader) {
        this.downloader = downloader;
    }

    public final void onClick(DialogInterface dialog,
            int which) {
        dialog.dismiss();
        this.downloader.userCancelled = true;
    }
}
