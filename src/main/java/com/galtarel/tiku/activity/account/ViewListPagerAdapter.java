package com.galtarel.tiku.activity.account;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 页面适配器.
 */
public final class ViewListPagerAdapter extends PagerAdapter {
    /**
     * The caller's list is stored as given, so any change to it needs notifyDataSetChanged.
     */
    private List items;
    
    /**
     * 构造器.
     * @param items {@code List} 页面集合
     */
    public ViewListPagerAdapter(List items) {
        // Views in the list must have no parent, because instantiateItem adds them to the pager
        // directly.
        this.items = items;
    }
    
    /**
     * 销毁一个页面.
     * @param container {@code ViewGroup} 容器
     * @param position  {@code int} 位置
     * @param object    {@code Object} 对象
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) items.get(position));
    }

    /**
     * 获取页面数量.
     * @return  {@code int} 页面数量
     */
    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * 实例化一个页面.
     * @param container {@code ViewGroup} 容器
     * @param position  {@code int} 位置
     * @return          {@code Object} 返回对象
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView((View) items.get(position));
        // Returning the view itself makes it the key object, which isViewFromObject matches by
        // identity.
        return items.get(position);
    }

    /**
     * 判断页面是否对应该对象.
     * @param view   {@code View} 页面
     * @param object {@code Object} 对象
     * @return       {@code boolean} 是否为同一对象
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check; it holds only because instantiateItem returns the view it added.
        return view == object;
    }

}
