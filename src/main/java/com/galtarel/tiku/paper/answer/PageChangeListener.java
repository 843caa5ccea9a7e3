package com.galtarel.tiku.paper.answer;

import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.MaterialQuestionActivity;
import com.galtarel.tiku.service.PreferenceHelper;

/**
 * Keeps the counter, page binding, colour scheme and scratch helper in step with the selected
 * page.
 */
final class PageChangeListener implements ViewPager.OnPageChangeListener {
    final QuestionPagerFragment this$0;

    PageChangeListener(QuestionPagerFragment paramQuestionPagerFragment) {
        this.this$0 = paramQuestionPagerFragment;
    }

    @Override
    public void onPageScrollStateChanged(int paramInt) {
    }

    @Override
    public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
    }

    @Override
    public void onPageSelected(int selectedIndex) {
        this.this$0.updatePageIndicator(selectedIndex);

        // The returned instance is not used, and the call comes before the static getBoolean read.
        PreferenceHelper.getInstance(this.this$0.getActivity());
        // Night mode is off when the "night" preference is unset.
        boolean isNightModel = PreferenceHelper.getBoolean("night", false);

        // Re-bind the selected page and apply the day or night colour scheme
        QuestionPageFragment item = (QuestionPageFragment) this.this$0.questions.get(selectedIndex);
        // The Handler is created on this thread, so the runnable runs after this method returns.
        new Handler().post(new HideLoadingRunnable(this.this$0, item));
        if (isNightModel) {
            int localInt2 = this.this$0.getResources().getColor(R.color.night_item_mask);
            int localInt4 = this.this$0.getResources().getColor(R.color.lay_text_selected);
            // Both branches rebind the page first and then apply their colours.
            item.bindQuestion();
            item.questionPanel.setBackgroundResource(R.drawable.init_dark);
            item.optionPanel.setBackgroundColor(localInt2);
            item.prevArrow.setBackgroundResource(R.drawable.ic_lay_up);
            // The night branch hides the next arrow, and the day branch shows it again.
            item.nextArrow.setVisibility(View.GONE);
            item.questionPanel.questionText.setTextColor(localInt4);
            item.backToQuizView.setBackgroundColor(localInt2);
            item.indexText.setTextColor(localInt4);
        } else {
            int localInt1 = this.this$0.getResources().getColor(R.color.night_item_normal);
            int localInt3 = this.this$0.getResources().getColor(R.color.night_item_pressed);
            int localInt5 = this.this$0.getResources().getColor(R.color.lay_item_base);
            item.bindQuestion();
            item.questionPanel.setBackgroundColor(localInt3);
            item.optionPanel.setBackgroundColor(localInt1);
            item.prevArrow.setBackgroundColor(localInt3);
            item.nextArrow.setVisibility(View.VISIBLE);
            item.questionPanel.questionText.setTextColor(localInt5);
            item.backToQuizView.setBackgroundColor(localInt3);
            item.indexText.setTextColor(localInt5);
        }

        // Closes the scratch helper only when the host is a MaterialQuestionActivity, and other
        // hosts skip this step.
        FragmentActivity activity = this.this$0.getActivity();
        if (activity instanceof MaterialQuestionActivity)
            ((MaterialQuestionActivity) activity).closeScratchHelper();
    }
}
