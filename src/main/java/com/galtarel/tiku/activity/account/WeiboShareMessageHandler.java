/*
 * Handler callback for the Weibo share screen that reads the message code: 1000 ends loading,
 * shows a success toast and finishes; 2000 ends loading and shows a cancel toast; any other code
 * is written to countView as the count out of 140.
 */
package com.galtarel.tiku.activity.account;

import android.os.Handler;
import android.os.Message;

import com.galtarel.tiku.activity.common.BaseActivity;

/**
 * 消息处理器.
 */
final class WeiboShareMessageHandler implements Handler.Callback {
    final WeiboShareActivity owner;

    WeiboShareMessageHandler(WeiboShareActivity activity) {
        owner = activity;
    }

    /**
     * 处理消息.
     * @param msg {@code Message} 消息
     * @return    {@code boolean} 是否成功处理
     */
    @Override
    public boolean handleMessage(Message msg) {
        boolean successFlag;
        // Codes 1000 and 2000 cannot clash with character counts, because WeiboTextWatcher only
        // sends lengths of at most 140.
        if (msg.what == 1000) {
            owner.dismissLoading();
            BaseActivity.showToast("分享成功");
            owner.finish();
            successFlag = true;
        } else {
            if (msg.what == 2000) {
                owner.dismissLoading();
                BaseActivity.showToast("取消分享");
            }
            // 其余消息的what为当前输入字数
            owner.countView.setText(msg.what + "/140");
            successFlag = false;
        }
        // True only for the success code; false lets the Handler also run its own handleMessage.
        return successFlag;
    }
}
