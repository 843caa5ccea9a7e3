/*
 * On click, clears the drawing page that the owner's pager is currently showing by calling clear
 * on that MyView.
 */
package com.galtarel.tiku.activity.account;

import android.view.View;

import com.galtarel.tiku.paper.view.MyView;

/**
 * 清空当前页事件监听器.
 */
final class ClearPageClickListener implements View.OnClickListener {
    final ScratchGuideDialog owner;

    /**
     * 构造器.
     */
    ClearPageClickListener(ScratchGuideDialog dialog) {
        owner = dialog;
    }

    /**
     * 清空当前分页.
     */
    @Override
    public void onClick(View v) {
        // The pager index is used directly as an index into pages, so the two must stay in the
        // same order.
        int index = owner.pager.getCurrentItem();
        ((MyView) owner.pages.get(index)).clear();
    }
}
