/*
 * Builds an invite text containing the current user's name and, on a tap, shares it through the QQ
 * or WeChat platform via ShareSDK, hands it to WeiboShareActivity together with an image link, or
 * opens RecommendActivity. onCreate wires the three share rows and the recommendation view to
 * onClick, gives the search field and the search row their own listener objects, and then
 * initialises ShareSDK. qqShareAvailable and wechatShareAvailable let each of those two platforms
 * share once until onResume sets them back to true.
 */
package com.galtarel.tiku.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.account.WeiboShareActivity;
import com.galtarel.tiku.activity.common.TitleActivity;
import com.galtarel.tiku.helper.QQShareHelper;
import com.galtarel.tiku.helper.Logger;

/**
 * Offers friend search, the top students and sharing an invite text through QQ, WeChat or Weibo.
 */
public class AddFriendsActivity extends TitleActivity implements View.OnClickListener {
	/**
	 * Used as the log tag in onResume.
	 */
	static String TAG = "AddFriendsActivity";
	boolean searchEnabled = true;
	boolean wechatEnabled = true;
	//搜索输入框
	EditText inputEditText;
	//搜索布局
	private RelativeLayout searchLayout;
	//QQ分享布局
	private RelativeLayout qqLayout;
	//微信分享布局
	private RelativeLayout wechatLayout;
	//微博分享布局
	private RelativeLayout weiboLayout;
	//防止重复点击分享
	private boolean qqShareAvailable = true;
	/**
	 * Cleared right after a WeChat share is sent; onResume resets it, so leaving the screen and
	 * coming back allows another share.
	 */
	private boolean wechatShareAvailable = true;
	private boolean canShare = true;

	@Override
	public void onClick(View v) {
		// 分享的内容
		String content = "我正在用天天爱刷题，诚邀你和我一起冲击学霸之路，互相监督，共同进步。在排行榜中添加好友，搜索#REPLACE#，就可以找到我。下载请戳：http://app.example/training/mobile/download";
		// Needs a logged-in user. A null user name makes String.replace throw NullPointerException.
		content = content.replace("#REPLACE#", TikuApplication
				.getCurrentUser().getUserName());

		// The text is built before this switch, so every click handled here, the recommendation
		// one included, needs a current user.
		switch (v.getId()) {
		case R.id.rl_qq_share:
			if(qqShareAvailable) {
				if (QQShareHelper.isQQInstalled(AddFriendsActivity.this)) {
					Platform.ShareParams sp = new Platform.ShareParams();
					sp.setText(content);
					Platform platform = ShareSDK.getPlatform(
							AddFriendsActivity.this, QQ.NAME);
					platform.share(sp);
					// Cleared only after share() is called; when QQ is missing the flag stays
					// true, so each later tap shows the toast again.
					qqShareAvailable = false;
				} else {
					showToast("QQ客户端不存在，请先安装QQ客户端");
				}
			}
			break;
		case R.id.rl_wechat_share:
			if(wechatShareAvailable) {
				if (QQShareHelper.isWeChatInstalled(AddFriendsActivity.this)) {
					Platform.ShareParams sp = new Platform.ShareParams();
					sp.setText(content);
					sp.setShareType(1);
					Platform wechat = ShareSDK.getPlatform(
							AddFriendsActivity.this, Wechat.NAME);
					wechat.share(sp);
					wechatShareAvailable = false;
				} else {
					showToast("微信客户端不存在，请先安装微信客户端");
				}
			}
			break;
		// No availability flag guards Weibo, so each tap starts another WeiboShareActivity with
		// the same content and image extras.
		case R.id.rl_weibo_share:
			Bundle bundle = new Bundle();
			bundle.putString("titleContent", content);
			bundle.putString("setImageUrl", "http://oss.aliyuncs.com/example-bucket/app/share_image.png");
			Intent intent = new Intent(this, WeiboShareActivity.class);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case R.id.xueba_tuijian:
			startActivity(new Intent(this, RecommendActivity.class));
			break;
		default:break;
		}
	}
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentLayout(R.layout.friend_page_add);
		setTitleWithBack(R.string.add_friends, new AddFriendsFinishListener(this));

		searchLayout = (RelativeLayout) findViewById(R.id.rl_search);
		inputEditText = (EditText) findViewById(R.id.et_search_input);
		
		qqLayout = (RelativeLayout) findViewById(R.id.rl_qq_share);
        wechatLayout = (RelativeLayout) findViewById(R.id.rl_wechat_share);
        weiboLayout = (RelativeLayout) findViewById(R.id.rl_weibo_share);
        
		qqLayout.setOnClickListener(this);
		wechatLayout.setOnClickListener(this);
		weiboLayout.setOnClickListener(this);
		findViewById(R.id.xueba_tuijian).setOnClickListener(this);

		inputEditText.setOnEditorActionListener(new AddFriendsSearchActionListener(this));

		searchLayout.setOnClickListener(new SearchLayoutClickListener(this));
		
		// Runs at the end of onCreate, before any tap can reach onClick and its
		// ShareSDK.getPlatform calls.
		ShareSDK.initSDK(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Runs on every return to this screen, including the first start, and sets every flag
		// field back to true.
		searchEnabled = true;
		wechatEnabled = true;
		qqShareAvailable = true;
		wechatShareAvailable = true;
		canShare = true;

		Logger.debug(TAG, "AddFriendActivity onResume");
	}
}
