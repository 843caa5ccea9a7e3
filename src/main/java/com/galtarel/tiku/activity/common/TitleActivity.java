/*
 * Base for activities with a title bar. onCreate sets the shared base_with_title layout and looks
 * up the bar's views and the content container, so subclasses must call super.onCreate before any
 * other method here. Subclasses then put their page into the container with setContentLayout or
 * setContent, and set the bar's text, button images, visibility and click listeners with
 * setTitleWithBack or setTitleWithActions.
 */
package com.galtarel.tiku.activity.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtarel.tiku.R;

/**
 * 带标题栏的Activity的公用父类，标题的左按钮、右按钮、和标题文字统归本类管理
 * 左右按钮都是ImageView
 */
public abstract class TitleActivity extends BaseActivity {
	public ImageView leftButton;
	public ImageView rightButton;
	public TextView titleView;
	private RelativeLayout titleBar;
	private FrameLayout contentContainer;
	private LayoutInflater inflater;

	/**
	 * 启用左backbutton方式的title并设置事件
	 * @param id 要显示的title (resource)
	 * @param listener 所设定的左边backbutton事件
	 */
	public final void setTitleWithBack(int id, View.OnClickListener listener) {
		leftButton.setImageResource(R.drawable.title_backbtn);
		titleView.setText(id);
		if(listener!=null) {
			leftButton.setVisibility(View.VISIBLE);
			leftButton.setOnClickListener(listener);
		} else {
			// INVISIBLE, unlike GONE, keeps the button's space in the bar.
			leftButton.setVisibility(View.INVISIBLE);
		}
		// This variant never offers a right action, so the right button is hidden on every call.
		rightButton.setVisibility(View.INVISIBLE);
	}

	/**
	 * 启用左backbutton右rightbutton方式的title并设置事件
	 * @param title 要显示的title(String)
	 * @param leftListener 左边backbutton的设定事件
	 * @param rightImageSource rightbutton的ImageSource
	 * @param rightListener 右边button的设定事件
	 */
	public final void setTitleWithActions(String title,
	                                      View.OnClickListener leftListener, int rightImageSource, View.OnClickListener rightListener) {
		leftButton.setImageResource(R.drawable.title_backbtn);
		// Passing 0 keeps whatever image the right button already has.
		if(rightImageSource!=0) {
			rightButton.setImageResource(rightImageSource);
		}
		titleView.setText(title);
		if(leftListener!=null) {
			leftButton.setVisibility(View.VISIBLE);
			leftButton.setOnClickListener(leftListener);
		} else {
			leftButton.setVisibility(View.INVISIBLE);
		}
		if(rightListener!=null) {
			rightButton.setVisibility(View.VISIBLE);
			rightButton.setOnClickListener(rightListener);
		} else {
			rightButton.setVisibility(View.INVISIBLE);
		}
	}

	public final void setContentLayout(int layoutId) {
		// Clears the previous content first, so repeated calls replace the page instead of
		// stacking pages.
		contentContainer.removeAllViews();
		inflater.inflate(layoutId, contentContainer);
	}

	public final RelativeLayout getTitleBar(){
		return titleBar;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_with_title);
		leftButton = ((ImageView) findViewById(R.id.title_left_btn));
		rightButton = ((ImageView) findViewById(R.id.title_submit));
		titleView = ((TextView) findViewById(R.id.title));
		titleBar = (RelativeLayout)findViewById(R.id.title_bar);
		contentContainer = (FrameLayout) findViewById(R.id.base_title_content);
		// Kept for setContentLayout, which inflates into contentContainer as the parent.
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setContent(View contentView) {
		contentContainer.removeAllViews();
		contentContainer.addView(contentView);
	}

}
