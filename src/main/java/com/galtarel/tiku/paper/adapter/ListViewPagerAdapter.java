/*
 * Same view-per-page pager adapter as the array version, but typed to List; the view at each
 * position is added on instantiation, returned as its key, and removed on destroy.
 */
package com.galtarel.tiku.paper.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ListViewPagerAdapter extends PagerAdapter{
	private List views;
	
	public ListViewPagerAdapter(List list){
		this.views = list;
	}
	
	@Override
	public int getCount(){
    	// The list must be non-null before the pager asks for its count, since size() is called on
    	// it directly.
    	return views.size();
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
    	View view = (View)views.get(position);
    	container.addView(view);
    	
    	return view;
    }
}
