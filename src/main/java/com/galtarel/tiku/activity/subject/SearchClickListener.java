/*
 * Opens SearchSubjectPointActivity from the subject home fragment and passes it the static subject
 * catalog under "subject_catalog".
 */
package com.galtarel.tiku.activity.subject;

import android.content.Intent;
import android.view.View;

final class SearchClickListener implements View.OnClickListener {
    final SubjectHomeFragment fragment;

    SearchClickListener(SubjectHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Searches the subject shown now: the static subjectCatalog at click time.
        Intent intent = new Intent(this.fragment.getActivity(), SearchSubjectPointActivity.class);
        // If subjectCatalog is still null, the extra is put as null and the search screen gets no
        // subject.
        intent.putExtra("subject_catalog", SubjectHomeFragment.subjectCatalog);
        this.fragment.startActivity(intent);
    }
}
