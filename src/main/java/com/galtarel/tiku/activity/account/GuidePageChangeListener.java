/*
 * Updates the guide dialog's left and right indicator images when a new page is selected, showing
 * end images on the first and last pages.
 */
package com.galtarel.tiku.activity.account;

import android.support.v4.view.ViewPager;

import com.galtarel.tiku.R;

/**
 * 说明弹窗分页切换监听器, 根据当前页更新左右指示标识.
 */
final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final ScratchGuideDialog owner;

    /**
     * 构造器.
     */
    GuidePageChangeListener(ScratchGuideDialog dialog) {
        owner = dialog;
    }

    /**
     * 页面滑动时触发.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    /**
     * 切换页面时触发.
     */
    @Override
    public void onPageSelected(int position) {
        // Position 0 is the first page, so the left indicator shows that no earlier page exists.
        if (position == 0) {
            owner.leftIndicator.setImageResource(R.drawable.pre_pager_end);
        } else {
            owner.leftIndicator.setImageResource(R.drawable.pre_pager);
        }
        // Index 2 is the last of the three pages created in ScratchGuideDialog.initViews; a
        // different page count needs this value changed. Example: selecting page 1 sets both
        // indicators to their normal images.
        if (position == 2) {
            owner.rightIndicator.setImageResource(R.drawable.next_pager_end);
        } else {
            owner.rightIndicator.setImageResource(R.drawable.next_pager);
        }
    }

    /**
     * 状态改变时触发.
     */
    @Override
    public void onPageScrollStateChanged(int state) {}

}
