/*
 * Size-change listener registered on the subject home scroll view; on each change it reads the top
 * position of the fragment's special layout.
 */
package com.galtarel.tiku.activity.subject;

import com.galtarel.tiku.view.SizeChangeListener;

final class ScrollListener implements SizeChangeListener {
    final SubjectHomeFragment fragment;

    ScrollListener(SubjectHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSizeChanged(int w, int h) {
        this.fragment.specialLayout.getTop();
    }
}
