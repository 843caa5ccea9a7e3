package com.galtarel.tiku.helper;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    final ApkDownloader downloader;

    CancelClickListener(ApkDownloader paramSoftUpdate) {
        this.downloader = paramSoftUpdate;
    }

    public final void onClick(DialogInterface paramDialogInterface,
            int paramInt) {
        paramDialogInterface.dismiss();
    }
}
