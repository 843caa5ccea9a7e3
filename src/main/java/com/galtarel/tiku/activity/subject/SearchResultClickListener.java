/*
 * Starts practice from a tapped search result. If the current user has no question range (null,
 * empty or "0"), a RangeActivity intent is prepared. IntentUtil.buildIntent then builds the intent
 * from the view's tag, that optional intent and the extras. The search screen's subject catalog is
 * attached before the activity starts.
 */
package com.galtarel.tiku.activity.subject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.RangeActivity;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.helper.IntentUtil;
import com.galtarel.tiku.model.UserProfile;

final class SearchResultClickListener implements View.OnClickListener {
    final SearchSubjectPointActivity activity;

    SearchResultClickListener(SearchSubjectPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent rangeIntent = null;
        Bundle bundleExtras = new Bundle();
        UserProfile userInfo = TikuApplication.getCurrentUser();
        if (userInfo.getQuestionRange() == null || "".equals(userInfo.getQuestionRange())
                || "0".equals(userInfo.getQuestionRange())) {
            // Uses the current foreground activity as the context, not the activity held by this
            // listener.
            rangeIntent = new Intent(BaseActivity.getCurrentActivity(), RangeActivity.class);
        }
        bundleExtras.putSerializable("subject_catalog", this.activity.subjectCatalog);
        Intent targetIntent = IntentUtil.buildIntent(BaseActivity.getCurrentActivity(),
                v.getTag(), rangeIntent, bundleExtras);
        // The extras are put on the returned intent too, so the catalog travels with whichever
        // intent buildIntent produces.
        targetIntent.putExtras(bundleExtras);
        this.activity.startActivity(targetIntent);
    }
}
