/*
 * Adapts a list of ready-made views to a ViewPager. Each page's object is the view itself, so
 * instantiateItem adds the view to the container and returns it, isViewFromObject compares by
 * identity, and destroyItem removes the view at that position.
 */
package com.galtarel.tiku.paper.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ArrayViewPagerAdapter extends PagerAdapter{
	private ArrayList views;
	
	public ArrayViewPagerAdapter(ArrayList arr){
		this.views = arr;
	}
	
	@Override
	public int getCount(){
    	// A null list reports zero pages, so the pager shows nothing rather than calling size() on
    	// null.
    	return (this.views != null) ? this.views.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object){
    	return (view == object);
    }

    @Override
	public void destroyItem(ViewGroup container, int position, Object object) {
    	container.removeView((View)views.get(position));
	}

    @Override
    public Object instantiateItem(ViewGroup container, int position){
    	container.addView((View)views.get(position));
    	
    	return views.get(position);
    }
}
