/*
 * Updates the pet-changing screen only when the ViewPager's scroll comes to rest. It reads the
 * activity's currentPage and pageCount to show or hide the prev and next buttons, to fill in the
 * name and exp text, and to enable switching.
 */
package com.galtarel.tiku.activity.personal;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.galtarel.tiku.helper.Logger;

final class ChangePetPageListener implements ViewPager.OnPageChangeListener {

    private final ChangePetActivity activity;

    ChangePetPageListener(ChangePetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        Logger.debug(activity.tag, "<=== onPageScrollStateChanged===>" + state);
        // 0 is ViewPager's idle scroll state, so the UI is refreshed once per settled page and not
        // for every frame of a swipe.
        if (state == 0) {
            // On the first page only prev is hidden, and on the last page only next is hidden. The
            // other button keeps its current visibility, and both are made visible only on middle
            // pages.
            if (activity.currentPage == 0) {
                activity.prevButton.setVisibility(View.INVISIBLE);
            } else if (activity.currentPage == activity.pageCount - 1) {
                activity.nextButton.setVisibility(View.INVISIBLE);
            } else {
                activity.prevButton.setVisibility(View.VISIBLE);
                activity.nextButton.setVisibility(View.VISIBLE);
            }
            activity.updatePageState();
            // The last page reads no petData row and gets showUnavailable instead. petData needs rows
            // for indexes 0 to pageCount - 2; column 0 is the name and column 1 the exp text.
            if (activity.currentPage < activity.pageCount - 1) {
                ChangePetActivity.showPetInfo(activity);
                activity.nameText.setText(activity.petData[activity.currentPage][0]);
                activity.expText.setText(activity.petData[activity.currentPage][1]);
            } else {
                ChangePetActivity.showUnavailable(activity);
            }
            // Runs for every page, the last one included.
            ChangePetActivity.enableSwitch(activity);
        }
    }

    /**
     * Left empty: the idle callback above drives all updates.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
    }

}
