/*
 * Applies night-mode colours to the material page the first time it is selected.
 * QuestionPagerFragment2.setupPages opens the pager on position 1, so this only runs once the user
 * moves to position 0.
 */
package com.galtarel.tiku.paper.answer;

import android.support.v4.view.ViewPager;

import com.galtarel.tiku.R;
import com.galtarel.tiku.service.PreferenceHelper;

final class PageChangeListener2
        implements ViewPager.OnPageChangeListener {
    final QuestionPagerFragment2 page;

    PageChangeListener2(QuestionPagerFragment2 page) {
        this.page = page;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        // visitedFirstPage limits this to one run per QuestionPagerFragment2; if the "night"
        // preference is false, nothing is changed.
        if ((position == 0) && (!page.visitedFirstPage)) {
            page.visitedFirstPage = true;
            // getInstance is called before the static getBoolean read and its result is not kept.
            PreferenceHelper.getInstance(page.getActivity());
            boolean isNightMode = PreferenceHelper.getBoolean("night", false);
            if (isNightMode) {
                int litemGrey = page.getResources().getColor(R.color.tieziDark);
                int white = page.getResources().getColor(R.color.listItemDark);
                page.pager.setBackgroundColor(litemGrey);
                page.questionPage.questionPanel.setBackgroundResource(R.drawable.greyNight);
                page.questionPage.contentView.setBackgroundColor(litemGrey);
                page.questionPage.contentView.setTextColor(white);
                page.questionPage.imageView.setImageResource(R.drawable.no_img_place_holder_day);
            }
        }
    }
}
