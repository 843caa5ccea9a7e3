package com.galtarel.tiku.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager subclass that adds no behaviour; it only passes on the XML-inflation constructor.
 */
public class ViewPagerExtend extends ViewPager
{

	public ViewPagerExtend(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

}
