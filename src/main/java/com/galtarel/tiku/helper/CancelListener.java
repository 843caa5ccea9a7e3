package com.galtarel.tiku.helper;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {
    final ApkDownloader downloader;

    CancelListener(ApkDownloader paramSoftUpdate) {
        this.downloader = paramSoftUpdate;
    }

    public final void onCancel(DialogInterface paramDialogInterface) {
        paramDialogInterface.dismiss();
        this.downloader.userCancelled = true;
    }
}
