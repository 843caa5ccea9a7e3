package com.galtarel.tiku.activity.account;

import android.view.View;

/**
 * 文本输入框获得焦点时文本背景变色监听器.
 */
public final class FocusBackgroundListener implements View.OnFocusChangeListener {
    private View backgroundView;

    /**
     * 透过某个View的背景进行颜色变更.
     * @param view {@code View} 背景View
     */
    public FocusBackgroundListener(View view) {
        backgroundView = view;
    }

    /**
     * The view that gains or loses focus need not be the one repainted; only backgroundView
     * changes.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            backgroundView.setBackgroundResource(2130837674);
        } else {
            backgroundView.setBackgroundResource(2130837675);
        }
    }

}
