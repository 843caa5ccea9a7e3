/*
 * Click listener for the title bar's back icon; a tap calls d() on the fragment's sliding menu.
 */
package com.galtarel.tiku.activity.subject;

import android.view.View;

final class ReturnClickListener implements View.OnClickListener {
    final SubjectHomeFragment fragment;

    ReturnClickListener(SubjectHomeFragment subjectHomeFragment) {
        this.fragment = subjectHomeFragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.getSlidingMenu().d();
    }
}
