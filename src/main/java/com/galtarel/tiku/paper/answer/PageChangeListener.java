/*
 * Reacts to the question pager landing on a page. It updates the n/total counter, restyles the
 * selected question page for night or day mode read from preferences, and asks a
 * MaterialQuestionActivity host to close its scratch helper. The other two pager callbacks are
 * empty.
 */
package com.galtarel.tiku.paper.answer;

import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.MaterialQuestionActivity;
import com.galtarel.tiku.service.PreferenceHelper;

final class PageChangeListener implements ViewPager.OnPageChangeListener {
    final QuestionPagerFragment pagerFragment;

    PageChangeListener(QuestionPagerFragment pagerFragment) {
        this.pagerFragment = pagerFragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int selectedIndex) {
        this.pagerFragment.updatePageIndicator(selectedIndex);

        // The returned instance is ignored; the static getBoolean below reads the night flag, and
        // a missing value counts as day mode.
        PreferenceHelper.getInstance(this.pagerFragment.getActivity());
        boolean isNightModel = PreferenceHelper.getBoolean("night", false);

        // Re-bind the selected page and apply the day or night colour scheme
        QuestionPageFragment item = (QuestionPageFragment) this.pagerFragment.questions.get(selectedIndex);
        // Posted rather than run directly, so the button is hidden on a later pass of this
        // thread's message loop.
        new Handler().post(new HideLoadingRunnable(this.pagerFragment, item));
        if (isNightModel) {
            int maskColor = this.pagerFragment.getResources().getColor(R.color.night_item_mask);
            int selectedTextColor = this.pagerFragment.getResources().getColor(R.color.lay_text_selected);
            item.bindQuestion();
            item.questionPanel.setBackgroundResource(R.drawable.init_dark);
            item.optionPanel.setBackgroundColor(maskColor);
            item.prevArrow.setBackgroundResource(R.drawable.ic_lay_up);
            // Night mode hides the next arrow and day mode makes it visible again, so switching
            // back restores it.
            item.nextArrow.setVisibility(View.GONE);
            item.questionPanel.questionText.setTextColor(selectedTextColor);
            item.backToQuizView.setBackgroundColor(maskColor);
            item.indexText.setTextColor(selectedTextColor);
        } else {
            int normalColor = this.pagerFragment.getResources().getColor(R.color.night_item_normal);
            int pressedColor = this.pagerFragment.getResources().getColor(R.color.night_item_pressed);
            int baseColor = this.pagerFragment.getResources().getColor(R.color.lay_item_base);
            item.bindQuestion();
            item.questionPanel.setBackgroundColor(pressedColor);
            item.optionPanel.setBackgroundColor(normalColor);
            item.prevArrow.setBackgroundColor(pressedColor);
            item.nextArrow.setVisibility(View.VISIBLE);
            item.questionPanel.questionText.setTextColor(baseColor);
            item.backToQuizView.setBackgroundColor(pressedColor);
            item.indexText.setTextColor(baseColor);
        }

        FragmentActivity activity = this.pagerFragment.getActivity();
        // Only a MaterialQuestionActivity host is asked to close its scratch helper; other hosts
        // skip this step.
        if (activity instanceof MaterialQuestionActivity)
            ((MaterialQuestionActivity) activity).closeScratchHelper();
    }
}
