/*
 * Adds nothing to FragmentPagerAdapter beyond passing the fragment manager up; subclasses still
 * have to supply getItem and getCount.
 */
package com.galtarel.tiku.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Base of the app's fragment pager adapters.
 */
public abstract class FragmentPagerBase extends FragmentPagerAdapter {

    public FragmentPagerBase(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
