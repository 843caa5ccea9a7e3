/*
 * Turns sharing outcome callbacks into messages on the owner's handler, 1000 for completion and
 * 2000 for cancel or error, and logs each callback under the owner's log tag.
 * WeiboShareMessageHandler reads these codes; any other code reaching it is shown as the typed
 * character count.
 */
package com.galtarel.tiku.activity.account;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.galtarel.tiku.helper.Logger;

import java.util.HashMap;

/**
 * 微博操作监听器.
 */
final class WeiboShareActionListener implements PlatformActionListener {
    final WeiboShareActivity owner;

    /**
     * 构造器.
     */
    WeiboShareActionListener(WeiboShareActivity activity) {
        owner = activity;
    }

    /**
     * 操作被取消.
     */
    @Override
    public void onCancel(Platform platform, int action) {
        // The UI work, ending the loading box and showing a toast, is left to the handler's thread
        // instead of being done in this callback.
        owner.handler.sendEmptyMessage(2000);
        Logger.info(owner.logTag, "onCancel");
    }

    /**
     * 操作完成.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public void onComplete(Platform platform, int action, HashMap res) {
        // 1000 makes the handler show a success toast and finish the activity.
        owner.handler.sendEmptyMessage(1000);
        Logger.info(owner.logTag, "onComplete");
    }

    /**
     * 操作遇到错误.
     */
    @Override
    public void onError(Platform platform, int action, Throwable t) {
        // Errors are logged and reported to the handler as a cancel, so the loading state ends.
        owner.handler.sendEmptyMessage(2000);
        Logger.info(owner.logTag, "onError");
        // The full stack trace goes to standard error in addition to the short log line.
        t.printStackTrace();
    }

}
