package com.galtarel.tiku.helper;

import android.content.DialogInterface;

final class IgnoreClickListener implements DialogInterface.OnClickListener {
    final ApkDownloader downloader;

    IgnoreClickListener(ApkDownloader paramSoftUpdate) {
        this.downloader = paramSoftUpdate;
    }

    public final void onClick(DialogInterface paramDialogInterface,
            int paramInt) {
        paramDialogInterface.dismiss();
        this.downloader.userCancelled = true;
    }
}
