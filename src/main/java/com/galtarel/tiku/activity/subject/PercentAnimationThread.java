/*
 * Background thread that counts up from 1 to one past the larger of the fragment's percent and
 * count. It sleeps 10 ms before each step and posts each value to the fragment's progressHandler.
 */
package com.galtarel.tiku.activity.subject;

import android.os.Message;

final class PercentAnimationThread extends Thread {
    final SubjectHomeFragment fragment;

    PercentAnimationThread(SubjectHomeFragment fragment) {
        this.fragment = fragment;
    }

    public final void run() {
        int j = 0;
        Message msg = null;
        // For example, percent 87 and count 520 give a maximum of 520, so the values 1 to 521 are
        // posted.
        int maxProgress = this.fragment.percent;
        if (maxProgress < this.fragment.count) {
            maxProgress = this.fragment.count;
        }
        while (j <= maxProgress) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            j++;
            msg = new Message();
            msg.obj = Integer.valueOf(j);
            this.fragment.progressHandler.sendMessage(msg);
        }
    }
}
