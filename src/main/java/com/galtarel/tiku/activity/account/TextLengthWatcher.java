package com.galtarel.tiku.activity.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

/**
 * 输入框文本长度监听器.
 */
public final class TextLengthWatcher implements TextWatcher {

    /**
     * Both lengths are refreshed in onTextChanged and read in afterTextChanged for the same edit.
     */
    private int       byteLength, charLength = 0;
    /**
     * 0 means no limit, because the check in afterTextChanged needs a positive value.
     */
    private int       maxBytes               = 0;
    private ImageView clearIcon;
    private String    text;

    /**
     * 构造器（不限制长度）.
     * @param icon {@code ImageView} 输入框的删除图标
     */
    public TextLengthWatcher(ImageView icon) {
        clearIcon = icon;
    }

    /**
     * 构造器（限制最大字节数）.
     * @param icon {@code ImageView} 输入框的删除图标
     * @param max  {@code int} 最大字节数（按默认编码转换后的字节数）
     */
    public TextLengthWatcher(ImageView icon, int max) {
        clearIcon = icon;
        maxBytes = max;
    }

    /**
     * 输入的字符串.
     * @see TextWatcher#afterTextChanged(android.text.Editable)
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Deleting fires the watcher again, so text stays trimmed until it fits. Example: limit
        // 10, 9 bytes, then one CJK character adds 3 bytes to make 12, so it is removed.
        if ((maxBytes > 0) && (byteLength > maxBytes)) {// 字节数大于上限，则删除最后一个字符
            s.delete(charLength - 1, charLength);
        }
    }

    /**
     * 改变前.
     * @see TextWatcher#beforeTextChanged(java.lang.CharSequence, int, int,
     *      int)
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * 改变时.
     * @see TextWatcher#onTextChanged(java.lang.CharSequence, int, int, int)
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        text = String.valueOf(s);
        // getBytes() uses the platform default charset. On Android this is UTF-8, where a CJK
        // character counts as 3 bytes.
        byteLength = text.getBytes().length;// 默认编码下有多少个字节
        charLength = text.toCharArray().length;// 有多少个字符
        // The icon is optional; with null, only the lengths are tracked.
        if (clearIcon != null) {
            if (charLength > 0) {
                clearIcon.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the icon's layout space, so the field does not shift.
                clearIcon.setVisibility(View.INVISIBLE);
            }
        }
    }
}
