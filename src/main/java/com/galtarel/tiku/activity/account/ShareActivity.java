/*
 * Invite screen with four share buttons. Each tap logs an analytics event and reloads the title
 * and text from string resources. For QQ or WeChat it then checks that the app is installed and
 * shares through ShareBuilder; for Weibo it opens WeiboShareActivity with the text in extras. In
 * each ShareBuilder sequence, prepare comes after the setters and before share.
 */
package com.galtarel.tiku.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.umeng.analytics.MobclickAgent;
import com.galtarel.share.ShareBuilder;
import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.common.TitleActivity;
import com.galtarel.tiku.helper.QQShareHelper;

public class ShareActivity extends TitleActivity implements View.OnClickListener {

	private ImageView qqIcon;
	private ImageView wechatIcon;
	private ImageView wechatMomentsIcon;
	private ImageView weiboIcon;

	private String shareContent;
	private String shareTitle;

	@Override
	public void onClick(View view) {
		// Reloading both strings on every tap keeps the URL appended in the QQ and Weibo branches
		// from piling up: a second QQ tap starts again from share_content, not from content plus
		// URL.
		shareTitle = getResources().getString(R.string.share_title);
		shareContent = getResources().getString(R.string.share_content);
		switch (view.getId()) {
		// The share_qzone id belongs to the QQ icon and shares to the QQ platform.
		case R.id.share_qzone:
			// The event is recorded before the install check, so taps without the app installed
			// are counted too.
			MobclickAgent.onEvent(ShareActivity.this, "share_qq");
			if (QQShareHelper.isQQInstalled(this)) {
				// For QQ the link is carried inside the text; the WeChat branches instead pass it
				// through setUrl, together with an image URL.
				shareContent = shareContent + getResources().getString(R.string.share_url);
				ShareBuilder builder = new ShareBuilder();
				builder.setTitle(shareTitle);
				builder.setContent(shareContent);
				builder.setPlatform(QQ.NAME);
				builder.prepare();
				builder.share(ShareActivity.this);
			} else {
				showToast("QQ客户端不存在，请先安装QQ客户端");
			}
			break;
		case R.id.share_wechat:
			MobclickAgent.onEvent(ShareActivity.this, "share_weixin");
			if (QQShareHelper.isWeChatInstalled(this)) {
				ShareSDK.initSDK(this);
				ShareBuilder builder = new ShareBuilder();
				builder.setImageUrl(getResources().getString(R.string.share_image_url));
				builder.setTitle(shareTitle);
				builder.setContent(shareContent);
				builder.setUrl(getResources().getString(R.string.share_url));
				builder.setPlatform(Wechat.NAME);
				builder.prepare();
				builder.share(ShareActivity.this);
			} else {
				showToast("微信客户端不存在，请先安装微信客户端");
			}
			break;
		case R.id.share_moments:
			MobclickAgent.onEvent(ShareActivity.this, "share_weixin_friend");
			if (QQShareHelper.isWeChatInstalled(this)) {
				ShareSDK.initSDK(this);
				ShareBuilder builder = new ShareBuilder();
				builder.setImageUrl(getResources().getString(R.string.share_image_url));
				builder.setTitle(shareTitle);
				builder.setContent(shareContent);
				builder.setUrl(getResources().getString(R.string.share_url));
				builder.setPlatform(WechatMoments.NAME);
				builder.prepare();
				builder.share(ShareActivity.this);
			} else {
				showToast("微信客户端不存在，请先安装微信客户端");
			}
			break;
		case R.id.share_weibo:
			MobclickAgent.onEvent(ShareActivity.this, "share_weibo");
			// Rebuilt from the resources, so this is share_content followed by share_url.
			shareContent = getResources().getString(R.string.share_content)
					+ getResources().getString(R.string.share_url);
			Bundle bundle = new Bundle();
			// These keys are the ones WeiboShareActivity reads in onCreate, so renaming one side
			// breaks the other.
			bundle.putString("title", shareTitle);
			bundle.putString("titleContent", shareContent);
			Intent intent = new Intent(ShareActivity.this, WeiboShareActivity.class);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ShareSDK.initSDK(this);
		setContentLayout(R.layout.activity_share);
		setTitleWithActions("邀请好友", new ShareCloseClickListener(this), 0, null);

		qqIcon = (ImageView) findViewById(R.id.share_qzone);
		wechatIcon = (ImageView) findViewById(R.id.share_wechat);
		wechatMomentsIcon = (ImageView) findViewById(R.id.share_moments);
		weiboIcon = (ImageView) findViewById(R.id.share_weibo);

		qqIcon.setOnClickListener(this);
		wechatIcon.setOnClickListener(this);
		wechatMomentsIcon.setOnClickListener(this);
		weiboIcon.setOnClickListener(this);
	}
}
