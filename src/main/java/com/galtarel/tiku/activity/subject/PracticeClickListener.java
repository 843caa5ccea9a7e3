/*
 * Starts practice from the go-practice button in the subject home header; the same instance is
 * also handed to the knowledge point adapter. It re-reads the current user. When that user has no
 * question range (null, empty or "0"), it prepares a RangeActivity intent. IntentUtil.buildIntent
 * then builds the intent to start from the view's tag, that optional intent and the extras.
 */
package com.galtarel.tiku.activity.subject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.RangeActivity;
import com.galtarel.tiku.helper.IntentUtil;
import com.galtarel.tiku.helper.Logger;

final class PracticeClickListener implements View.OnClickListener {
    final SubjectHomeFragment fragment;

    PracticeClickListener(SubjectHomeFragment subjectHomeFragment) {
        this.fragment = subjectHomeFragment;
    }

    @Override
    public final void onClick(View v) {
        Logger.debug(this.fragment.tag, "==========>goPracticeOnClickListener");
        Intent rangeIntent = null;
        Bundle bundleExtras = new Bundle();
        SubjectHomeFragment subjectHomeFragment = this.fragment;
        // Re-read here so the range check uses the current user rather than the one stored in
        // onCreate.
        subjectHomeFragment.userInfo = TikuApplication.getCurrentUser();
        if (this.fragment.userInfo.getQuestionRange() == null
                || "".equals(this.fragment.userInfo.getQuestionRange())
                || "0".equals(this.fragment.userInfo.getQuestionRange())) {
            rangeIntent = new Intent(this.fragment.getActivity(), RangeActivity.class);
        }
        bundleExtras.putSerializable("subject_catalog", SubjectHomeFragment.subjectCatalog);
        Intent targetIntent = IntentUtil.buildIntent(this.fragment.getActivity(), v.getTag(),
                rangeIntent, bundleExtras);
        // The extras go on the returned intent as well as into buildIntent, so the subject catalog
        // reaches whichever intent it returns.
        targetIntent.putExtras(bundleExtras);
        this.fragment.startActivity(targetIntent);
    }
}
