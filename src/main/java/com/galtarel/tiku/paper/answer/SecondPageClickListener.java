/*
 * Moves the material fragment's pager to index 1; the click does nothing when onAttach found no
 * pager.
 */
package com.galtarel.tiku.paper.answer;

import android.view.View;

final class SecondPageClickListener implements View.OnClickListener {
    final MaterialFragment fragment;

    SecondPageClickListener(MaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragment.viewPager != null)
            this.fragment.viewPager.setCurrentItem(1);
    }
}
