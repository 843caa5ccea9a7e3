package com.galtarel.tiku.activity.account;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 微博输入监听器.
 */
final class WeiboTextWatcher implements TextWatcher {
    final WeiboShareActivity owner;

    /**
     * Set in onTextChanged and read in afterTextChanged, which follows it for the same edit.
     */
    private int              textLength;

    /**
     * 构造器.
     */
    WeiboTextWatcher(WeiboShareActivity activity) {
        owner = activity;
        textLength = 0;
    }

    /**
     * 监听事件.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Each delete fires the watcher again, so the text is trimmed one character per pass, e.g.
        // 142 becomes 141, then 140. The flag keeps the dialog from appearing twice.
        if (textLength > 140) {
            s.delete(textLength - 1, textLength);
            if (!owner.wordLimitReached) {
                owner.showWordLimitDialog();
                owner.wordLimitReached = true;
            }
        }
    }

    /**
     * 监听事件.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    /**
     * 监听事件.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        textLength = s.length();
        // The length travels as the message code and is shown as "n/140".
        // Longer text is trimmed in afterTextChanged, and the trimmed length is sent then.
        if (textLength <= 140) {
            owner.handler.sendEmptyMessage(s.length());
        }
    }
}
