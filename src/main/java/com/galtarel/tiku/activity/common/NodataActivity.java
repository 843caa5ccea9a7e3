/*
 * Empty-state page that shows an image, a message and a title taken from the launching Intent's
 * extras, with a back button that finishes the page.
 */
package com.galtarel.tiku.activity.common;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtarel.tiku.R;

/** 无数据时显示的页面 */
public class NodataActivity extends TitleActivity {

	private int imageRes;
	private String message;
	private String title;
	private ImageView imageView;
	private TextView messageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 设置内容页面的layout
		setContentLayout(R.layout.activity_nodata);

		// 获取初始化显示参数
		Bundle bundle = getIntent().getExtras();
		// The activity must be started with extras, because getExtras returns null when there are
		// none and this line dereferences the result.
		imageRes = bundle.getInt("showImage");
		message = bundle.getString("showmessage");
		title = bundle.getString("showtitle");

		// 初始化界面元素
		imageView = (ImageView) findViewById(R.id.no_data_img);
		messageView = (TextView) findViewById(R.id.no_data_text);

		// 显示参数
		imageView.setImageResource(imageRes);
		messageView.setText(message);

		// A right image of 0 and a null listener leave the right button invisible.
		setTitleWithActions(title, new FinishClickListener(this), 0, null);
	}
}
