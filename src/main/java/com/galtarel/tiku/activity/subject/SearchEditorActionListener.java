/*
 * Runs a knowledge point search when the search box's editor action fires. A non-empty keyword
 * replaces the activity's results with local matches for the user's region and the current
 * subject. It then gives the keyword to the adapter and refreshes the list. No matches shows a
 * toast, and an empty box shows a prompt toast instead.
 */
package com.galtarel.tiku.activity.subject;

import android.view.KeyEvent;
import android.widget.TextView;

import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.model.UserProfile;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchSubjectPointActivity activity;

    SearchEditorActionListener(SearchSubjectPointActivity activity) {
        this.activity = activity;
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String keyword = this.activity.searchInput.getText().toString();
        if (!keyword.equals("")) {
            // The list is cleared and refilled in place, so the adapter keeps the same list
            // object.
            this.activity.results.clear();
            UserProfile userInfo = TikuApplication.getCurrentUser();
            this.activity.results.addAll(TikuApplication.dataHelper.searchKnowledgePoints(
                    keyword, userInfo.getRegionCatalogId(), this.activity.subjectCatalog.getSubjectId()));
            this.activity.adapter.setKeyword(keyword);
            this.activity.adapter.notifyDataSetChanged();
            if (this.activity.results == null || this.activity.results.size() == 0) {
                BaseActivity.showToast("没有找到相关知识点");
            }
        } else {
            BaseActivity.showToast("请输入知识点");
        }
        // Returns true in both branches, so the action counts as handled even for an empty
        // keyword.
        return true;
    }
}
