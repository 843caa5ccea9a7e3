/*
 * Fragment-activity version of the titled base. onCreate sets the shared base_with_title layout
 * and exposes the bar's left button, right button and title text as public fields. Subclasses must
 * call super.onCreate before they use those fields.
 */
package com.galtarel.tiku.activity.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtarel.tiku.R;

public abstract class TitleFragmentActivity extends BaseFragmentActivity {
	public ImageView leftButton;
	public ImageView rightButton;
	public TextView titleView;
	private FrameLayout contentContainer;
	private LayoutInflater inflater;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_with_title);
		leftButton = ((ImageView) findViewById(R.id.title_left_btn));
		rightButton = ((ImageView) findViewById(R.id.title_submit));
		titleView = ((TextView) findViewById(R.id.title));
		contentContainer = (FrameLayout) findViewById(R.id.base_title_content);
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
}
