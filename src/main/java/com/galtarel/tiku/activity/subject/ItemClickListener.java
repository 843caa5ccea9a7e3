/*
 * Item-click listener the subject home fragment installs on its knowledge point list; its handler
 * body is empty, so taps do nothing here.
 */
package com.galtarel.tiku.activity.subject;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements AdapterView.OnItemClickListener {
    final SubjectHomeFragment fragment;

    ItemClickListener(SubjectHomeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position,
            long id) {
    }
}
