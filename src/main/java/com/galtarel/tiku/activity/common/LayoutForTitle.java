/*
 * Title bar view that inflates the shared common_title layout into itself and starts with both
 * side buttons gone. It registers itself as their click listener and forwards each click to the
 * listener stored for that view's id.
 */
package com.galtarel.tiku.activity.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtarel.tiku.R;

public class LayoutForTitle extends FrameLayout implements View.OnClickListener {

	private ImageView leftButton;
	private ImageView rightButton;
	private TextView titleView;

	private OnClickListener leftClickListener;
	private OnClickListener rightClickListener;
	private OnClickListener titleClickListener;

	public LayoutForTitle(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.common_title, this);
		this.leftButton = (ImageView) findViewById(R.id.title_left_btn);
		this.rightButton = (ImageView) findViewById(R.id.title_submit);
		this.titleView = (TextView) findViewById(R.id.title);
		this.leftButton.setOnClickListener(this);
		this.rightButton.setOnClickListener(this);
		// GONE rather than INVISIBLE, so the hidden buttons take no space in the bar.
		this.leftButton.setVisibility(View.GONE);
		this.rightButton.setVisibility(View.GONE);
	}

	/**
	 * Dispatches on the view id. A click whose listener field is null is ignored, and so is any id
	 * outside the three cases.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_btn:
			if (this.leftClickListener != null) {
				this.leftClickListener.onClick(v);
			}
			break;
		case R.id.title_submit:
			if (this.rightClickListener != null) {
				this.rightClickListener.onClick(v);
			}
			break;
		case R.id.title:
			if (this.titleClickListener != null) {
				this.titleClickListener.onClick(v);
			}
			break;
		default:
			break;
		}
	}

}
