/*
 * Exercises friend invites through the share library's test accounts. Without the QQ package
 * installed, QQ shares are refused. Without a test account they are cancelled, and with one the
 * last shared params can be read back. The menu's share screen and the add-friends rows both send
 * the invite text. The Weibo route goes through WeiboShareActivity's editor, which caps text at
 * 140 characters. Accounts are cleared after each test so they do not leak.
 */
package com.galtarel.tiku.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.AddFriendsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/** Inviting friends from the menu's share screen and from the add-friends rows. */
@RunWith(RobolectricTestRunner.class)
public class InviteShareTest {
	private QuizServer server;

	@Before
	public void signIn() throws Exception {
		server = QuizServer.start();
		AppHost.signIn("xiaoming@quiz.example", "123456");
	}

	@After
	public void stop() {
		server.stop();
		Platform.setTestAccount(QQ.NAME, null, null, null, 0);
		Platform.setTestAccount(SinaWeibo.NAME, null, null, null, 0);
	}

	/**
	 * Registers the QQ client's package name with the shadow package manager, which is how the app
	 * decides QQ is installed.
	 */
	static void installQq() {
		PackageInfo qq = new PackageInfo();
		qq.packageName = "com.tencent.mobileqq";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
	}

	static boolean toastIs(String text) {
		// Waits up to 3000 ms for the latest toast to equal the text, and returns whether it did.
		return AppHost.idleUntil(3000, () -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void menuShareSendsTextAndLinkToQqAndWeibo() {
		AppHost.launch().findViewById(R.id.subject_menu_share_iv).performClick();
		ShareActivity share = AppHost.start(AppHost.nextStarted(2000));
		// The expected invite is the share text directly followed by the link.
		String invite = share.getString(R.string.share_content) + share.getString(R.string.share_url);

		// Three clicks show the three outcomes in order: no client, client but no account
		// (cancelled), and client with an account (shared).
		share.findViewById(R.id.share_qzone).performClick();
		assertTrue(toastIs("QQ客户端不存在，请先安装QQ客户端"));
		installQq();
		share.findViewById(R.id.share_qzone).performClick();
		assertTrue(toastIs("分享已取消"));
		Platform.setTestAccount(QQ.NAME, "7", "qq", "token", 0);
		share.findViewById(R.id.share_qzone).performClick();
		assertTrue(toastIs("分享成功"));
		assertEquals(invite, Platform.getTestLastShare(QQ.NAME).getText());

		share.findViewById(R.id.share_weibo).performClick();
		WeiboShareActivity weibo = AppHost.start(AppHost.nextStarted(2000));
		// Pushing with no Weibo account cancels the share with a toast.
		weibo.findViewById(R.id.share_push_button).performClick();
		assertTrue(toastIs("取消分享"));
		Platform.setTestAccount(SinaWeibo.NAME, "8", "weibo", "token", 0);
		((EditText) weibo.findViewById(R.id.share_content_edit)).setText("一起来刷题");
		weibo.findViewById(R.id.share_push_button).performClick();
		// A successful Weibo share finishes the screen, and the edited text is what gets sent.
		assertTrue(AppHost.idleUntil(3000, weibo::isFinishing));
		assertEquals("一起来刷题", Platform.getTestLastShare(SinaWeibo.NAME).getText());
	}

	@Test
	public void addFriendsRowsInviteWithTheUsersNameOncePerVisit() {
		AppHost.launch().findViewById(R.id.subject_menu_rank_iv).performClick();
		Activity rank = AppHost.start(AppHost.nextStarted(2000));
		rank.findViewById(R.id.activity_rank_footer_add_friends).performClick();
		// Built with a controller rather than AppHost.start, so the test can later pause and
		// resume the same activity.
		ActivityController<AddFriendsActivity> controller = Robolectric
				.buildActivity(AddFriendsActivity.class, AppHost.nextStarted(2000)).setup();
		AddFriendsActivity add = controller.get();
		installQq();
		Platform.setTestAccount(QQ.NAME, "7", "qq", "token", 0);
		// Kept to detect a new share by object identity, since the library keeps its last params
		// until another share replaces them.
		Platform.ShareParams before = Platform.getTestLastShare(QQ.NAME);
		add.findViewById(R.id.rl_qq_share).performClick();
		assertTrue(AppHost.idleUntil(3000, () -> Platform.getTestLastShare(QQ.NAME) != before));
		Platform.ShareParams sent = Platform.getTestLastShare(QQ.NAME);
		// The invite names the signed-in account so friends can search for it.
		assertTrue(sent.getText().contains("搜索xiaoming@quiz.example，就可以找到我"));

		// A second tap in the same visit sends nothing, so the last share is still the same
		// object.
		add.findViewById(R.id.rl_qq_share).performClick();
		AppHost.idle(300);
		assertSame(sent, Platform.getTestLastShare(QQ.NAME));
		// Pausing and resuming starts a new visit, after which the row shares again.
		controller.pause().resume();
		add.findViewById(R.id.rl_qq_share).performClick();
		assertTrue(AppHost.idleUntil(3000, () -> Platform.getTestLastShare(QQ.NAME) != sent));

		add.findViewById(R.id.rl_weibo_share).performClick();
		// The Weibo row opens the editor prefilled with the same invite text that QQ received.
		WeiboShareActivity weibo = AppHost.start(AppHost.nextStarted(2000));
		assertEquals(sent.getText(), ((EditText) weibo.findViewById(R.id.share_content_edit)).getText().toString());
	}

	@Test
	public void weiboTextIsCutTo140WithAWarning() {
		WeiboShareActivity weibo = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), WeiboShareActivity.class)
				.putExtra("titleContent", "刷题"));
		EditText editor = weibo.findViewById(R.id.share_content_edit);
		// 141 characters typed: the editor keeps 140, the counter reads 140/140 and a dialog warns
		// about the limit.
		editor.setText("题".repeat(141));
		AppHost.idle(100);
		assertEquals(140, editor.length());
		assertEquals("140/140", ((TextView) weibo.findViewById(R.id.taskAssign_remainder)).getText().toString());
		assertEquals("字数超过限制,最多140个字", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
