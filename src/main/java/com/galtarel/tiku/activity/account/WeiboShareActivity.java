/*
 * Lets the user edit the invite text and post it to Sina Weibo. The title and text arrive as
 * Intent extras from ShareActivity. A WeiboTextWatcher watches the editor,
 * WeiboShareActionListener receives the share result and a Handler wraps WeiboShareMessageHandler,
 * and each gets this activity. The count view, the handler and the limit flag are package-visible
 * alongside them.
 */
package com.galtarel.tiku.activity.account;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.common.TitleActivity;

public class WeiboShareActivity extends TitleActivity implements View.OnClickListener {

	private String shareContent;
	private String shareTitle;
	private Bundle extras;
	private EditText contentEditor;
	TextView countView;
	private Button shareButton;
	Handler handler;
	String logTag = "WeiboShareActivity";
	boolean wordLimitReached = false;

	public final void showWordLimitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(false);
		// The message states a 140-character limit. The dialog is not cancelable, so only its
		// button closes it.
		builder.setMessage("字数超过限制,最多140个字");
		builder.setNeutralButton("确定", new WeiboDialogClickListener(this));
		builder.create().show();
	}

	@Override
	public void onBackPressed() {
		// Closes the loading indicator before the activity finishes, so pressing back during a
		// share does not leave it showing.
		dismissLoading();
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.share_push_button:
			showLoading("正在分享...");
			ShareSDK.initSDK(this);
			Platform.ShareParams sp = new Platform.ShareParams();
			sp.setTitle(shareTitle);
			// Posts whatever the editor holds at tap time, not the original shareContent.
			sp.setText(contentEditor.getText().toString());
			sp.setImageUrl(getResources().getString(R.string.weibo_share_image_url));

			Platform sweibo = ShareSDK.getPlatform(this, SinaWeibo.NAME);
			sweibo.setPlatformActionListener(new WeiboShareActionListener(this));
			sweibo.share(sp);

			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ShareSDK.initSDK(this);
		setContentLayout(R.layout.activity_weibo_share);
		handler = new Handler(new WeiboShareMessageHandler(this));
		setTitleWithActions("分享微博", new WeiboCloseClickListener(this), 0, null);
		// getExtras returns null when the Intent carries no extras, so this screen must be started
		// with the title and titleContent keys set.
		extras = getIntent().getExtras();
		shareTitle = extras.getString("title");
		shareContent = extras.getString("titleContent");
		countView = (TextView) findViewById(R.id.taskAssign_remainder);
		contentEditor = (EditText) findViewById(R.id.share_content_edit);
		shareButton = (Button) findViewById(R.id.share_push_button);
		shareButton.setOnClickListener(this);

		// The watcher is added before setText, so the initial text already passes through it.
		contentEditor.addTextChangedListener(new WeiboTextWatcher(this));
		contentEditor.setText(shareContent);

	}
}
