/*
 * Applies each value from PercentAnimationThread to the header texts. For example, with percent 87
 * and count 520, values 1–87 update both texts, 88–520 update only the count, and 521 updates
 * neither.
 */
package com.galtarel.tiku.activity.subject;

import android.os.Handler;
import android.os.Message;

final class ProgressHandler extends Handler {
    final SubjectHomeFragment fragment;

    ProgressHandler(SubjectHomeFragment fragment) {
        this.fragment = fragment;
    }

    public final void handleMessage(Message msg) {
        int progress = ((Integer) msg.obj).intValue();
        if (progress <= this.fragment.percent) {
            this.fragment.percentText.setText(msg.obj + "");
        }
        if (progress <= this.fragment.count) {
            this.fragment.countText.setText(msg.obj + "");
        }
    }
}
