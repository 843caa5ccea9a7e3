package com.galtarel.tiku.activity;

import android.support.v4.view.ViewPager;

import com.galtarel.tiku.service.PreferenceHelper;

/**
 * @see com.galtarel.tiku.activity.MaterialQuestionActivity
 */
final class MaterialPageChangeListener implements ViewPager.OnPageChangeListener {

    final MaterialQuestionActivity activity;

    MaterialPageChangeListener(MaterialQuestionActivity act) {
        activity = act;
    }

    /**
     * This method will be invoked when a new page becomes selected. Animation is not
     * necessarily complete.
     *
     * @param position Position index of the new selected page.
     */
    @Override
    public final void onPageSelected(int position) {
        // Called only for its side effect before the static getBoolean/putBoolean calls below; the
        // returned instance is discarded.
        PreferenceHelper.getInstance(activity.appContext);
        // Both flags default to true, so on first use the tooltip for page 0 or page 1 is shown,
        // then its flag is stored as false.
        boolean firstMaterial = PreferenceHelper.getBoolean("is_in_material_first", true);
        boolean firstMaterialQuestion = PreferenceHelper.getBoolean("is_in_material_question_first", true);
        // Only one tooltip can show per selection. Page 0 checks the first flag and page 1 the
        // second; other pages show none.
        if (position == 0 && firstMaterial) {
            PreferenceHelper.putBoolean("is_in_material_first", false);
            activity.showQuestionInfoDialog(1);
        } else if (1 == position && firstMaterialQuestion) {
            PreferenceHelper.putBoolean("is_in_material_question_first", false);
            activity.showQuestionInfoDialog(2);
        }
        // Runs on every selection, whether or not a tooltip was shown.
        activity.closeScratchHelper();
    }

    /**
     * This method will be invoked when the current page is scrolled, either as part
     * of a programmatically initiated smooth scroll or a user initiated touch scroll.
     *
     * @param position             Position index of the first page currently being displayed.
     *                             Page position+1 will be visible if positionOffset is nonzero.
     * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
     * @param positionOffsetPixels Value in pixels indicating the offset from position.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset,
                                     int positionOffsetPixels) {
        // ignore
    }

    /**
     * Called when the scroll state changes. Useful for discovering when the user
     * begins dragging, when the pager is automatically settling to the current page,
     * or when it is fully stopped/idle.
     *
     * @param state The new scroll state.
     * @see android.support.v4.view.ViewPager#SCROLL_STATE_IDLE
     * @see android.support.v4.view.ViewPager#SCROLL_STATE_DRAGGING
     * @see android.support.v4.view.ViewPager#SCROLL_STATE_SETTLING
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
        // ignore
    }
}
