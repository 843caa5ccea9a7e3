/*
 * Serves ViewPager pages from a caller-supplied list of fragments, in list order. The list is kept
 * by reference, so getCount follows its current size. Every element must be a Fragment, or the
 * cast in getItem throws ClassCastException.
 */
package com.galtarel.tiku.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

public final class FragmentListPagerAdapter extends FragmentPagerBase{

    private List fragments;

    public FragmentListPagerAdapter(FragmentManager fragmentManager,List fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment)fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

}
