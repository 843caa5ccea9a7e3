/*
 * Swaps a view's background between a green and a grey input drawable as focus is gained and lost.
 */
package com.galtarel.tiku.activity.account;

import android.view.View;

import com.galtarel.tiku.R;

/**
 * 文本输入框获得焦点时文本背景变色监听器.
 */
public final class FocusBackgroundListener implements View.OnFocusChangeListener {
    /**
     * The view whose background changes; it can differ from the view whose focus is being watched.
     */
    private View backgroundView;

    /**
     * 透过某个View的背景进行颜色变更.
     * @param view {@code View} 背景View
     */
    public FocusBackgroundListener(View view) {
        backgroundView = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus gained gives input_edit_green, focus lost gives input_edit_grey.
        if (hasFocus) {
            backgroundView.setBackgroundResource(R.drawable.input_edit_green);
        } else {
            backgroundView.setBackgroundResource(R.drawable.input_edit_grey);
        }
    }

}
