/*
 * Shows the material page by moving the activity's paperPager to position 0, and does nothing when
 * that pager was not found.
 */
package com.galtarel.tiku.paper.answer;

import android.view.View;

/** 显示材料 按钮监听 */
final class ShowFirstPageClickListener2
        implements View.OnClickListener {
    final QuestionPageFragment fragment;

    ShowFirstPageClickListener2(QuestionPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.paperPager != null) {
            fragment.paperPager.setCurrentItem(0);
        }
    }
}
