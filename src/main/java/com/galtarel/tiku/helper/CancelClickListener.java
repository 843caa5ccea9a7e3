/*
 * Negative button of the update confirm dialog; it only dismisses that dialog, so the downloader
 * is left untouched and no download starts.
 */
package com.galtarel.tiku.helper;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    final ApkDownloader downloader;

    CancelClickListener(ApkDownloader downloader) {
        this.downloader = downloader;
    }

    public final void onClick(DialogInterface dialog,
            int which) {
        dialog.dismiss();
    }
}
