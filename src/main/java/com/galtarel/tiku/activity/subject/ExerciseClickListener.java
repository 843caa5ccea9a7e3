/*
 * Opens ExerciseActivity for the subject on the home screen, passing the catalog under the key
 * subject_catalog in the intent extras.
 */
package com.galtarel.tiku.activity.subject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galtarel.tiku.activity.ExerciseActivity;

final class ExerciseClickListener implements View.OnClickListener {
    final SubjectHomeFragment fragment;

    ExerciseClickListener(SubjectHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.fragment.getActivity(), ExerciseActivity.class);
        Bundle bundle = new Bundle();
        // Reads the static field, so the catalog is whichever one was set last across all fragment
        // instances.
        bundle.putSerializable("subject_catalog", SubjectHomeFragment.subjectCatalog);
        intent.putExtras(bundle);
        this.fragment.startActivity(intent);
    }
}
