/*
 * On click, moves the owner's pager one page back from its current item.
 */
package com.galtarel.tiku.activity.account;

import android.view.View;

/**
 * 切换到上一页事件监听器.
 */
final class PrevPageClickListener implements View.OnClickListener {
    final ScratchGuideDialog owner;

    /**
     * 构造器.
     */
    PrevPageClickListener(ScratchGuideDialog dialog) {
        owner = dialog;
    }

    /**
     * 切换到上一页.
     */
    @Override
    public void onClick(View v) {
        int index = owner.pager.getCurrentItem();
        owner.pages.get(index);
        // On the first page index - 1 is -1; ViewPager clamps it to 0, so the page stays where it
        // is.
        owner.pager.setCurrentItem(index - 1);
    }
}
