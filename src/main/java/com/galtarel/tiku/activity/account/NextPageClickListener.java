/*
 * On click, moves the owner's pager one page forward from its current item.
 */
package com.galtarel.tiku.activity.account;

import android.view.View;

/**
 * 切换到下一页事件监听器.
 */
final class NextPageClickListener implements View.OnClickListener {
    final ScratchGuideDialog owner;

    /**
     * 构造器.
     */
    NextPageClickListener(ScratchGuideDialog dialog) {
        owner = dialog;
    }

    /**
     * 切换到下一页.
     */
    @Override
    public void onClick(View v) {
        int index = owner.pager.getCurrentItem();
        owner.pages.get(index);
        // On the last page index + 1 is out of range; ViewPager clamps it, so the page stays where
        // it is.
        owner.pager.setCurrentItem(index + 1);
    }
}
