/*
 * Live search on each text change in the search box. A non-empty keyword reruns the same local
 * knowledge point search as the editor action and refreshes the adapter with that keyword. Unlike
 * the editor action, it shows no toast, and clearing the box leaves the last results on screen.
 */
package com.galtarel.tiku.activity.subject;

import android.text.Editable;
import android.text.TextWatcher;

import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.model.UserProfile;

final class SearchTextWatcher implements TextWatcher {
    final SearchSubjectPointActivity activity;

    SearchTextWatcher(SearchSubjectPointActivity activity) {
        this.activity = activity;
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field's full text rather than the changed span passed in as s.
        String keyword = this.activity.searchInput.getText().toString();
        if (!keyword.equals("")) {
            this.activity.results.clear();
            UserProfile userInfo = TikuApplication.getCurrentUser();
            this.activity.results.addAll(TikuApplication.dataHelper.searchKnowledgePoints(
                    keyword, userInfo.getRegionCatalogId(), this.activity.subjectCatalog.getSubjectId()));
            this.activity.adapter.setKeyword(keyword);
            this.activity.adapter.notifyDataSetChanged();
        }
    }

    public final void afterTextChanged(Editable s) {
    }
}
