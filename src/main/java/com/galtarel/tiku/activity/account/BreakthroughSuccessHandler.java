/*
 * Handler callback that copies each message's what into the owner's progressBar as the progress
 * value and the message's obj as the progress text.
 */
package com.galtarel.tiku.activity.account;

import android.os.Handler;
import android.os.Message;

/**
 * 进度更新处理器.
 */
final class BreakthroughSuccessHandler implements Handler.Callback {
    final BreakthroughSuccess owner;

    /**
     * 构造器.
     */
    BreakthroughSuccessHandler(BreakthroughSuccess success) {
        owner = success;
    }

    /**
     * 回调处理.
     */
    @Override
    public boolean handleMessage(Message msg) {
        owner.progressBar.setProgress(msg.what);
        // The obj must be a String or null, or the cast throws ClassCastException.
        owner.progressBar.setProgressText((String) msg.obj);
        // Returning false lets the Handler also run its own handleMessage after this callback.
        return false;
    }

}
