/*
 * Opens the rank screen once its items have loaded, then taps the share button. With external
 * storage mounted, a chooser dialog lists the platforms. The first item's share reaches the share
 * library's test record with the rank text and a readable screenshot. Without storage a toast is
 * shown instead, and the last chooser item reports that its client is missing.
 */
package com.galtarel.tiku.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.os.Environment;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/** Sharing the rank screen as a screenshot through the chooser. */
@RunWith(RobolectricTestRunner.class)
public class ScreenshotShareTest {
	private QuizServer server;
	private RankActivity rank;

	@Before
	public void openRank() throws Exception {
		server = QuizServer.start();
		AppHost.signIn("xiaoming@quiz.example", "123456");
		AppHost.launch().findViewById(R.id.subject_menu_rank_iv).performClick();
		rank = AppHost.start(AppHost.nextStarted(2000));
		AppHost.idleUntil(3000, () -> !rank.rankItems.isEmpty());
	}

	@After
	public void stop() {
		server.stop();
		// The test account is cleared so later tests start with no signed-in share platform.
		Platform.setTestAccount(SinaWeibo.NAME, null, null, null, 0);
	}

	private AlertDialog chooser() {
		// Mounting storage first lets the share button go on to the chooser instead of the storage
		// toast.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		rank.rightButton.performClick();
		assertTrue(AppHost.idleUntil(5000, () -> ShadowAlertDialog.getLatestAlertDialog() != null));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void rankScreenshotAndRankTextReachTheChosenPlatform() {
		Platform.setTestAccount(SinaWeibo.NAME, "8", "weibo", "token", 0);
		// The previous share object is kept so that the wait can tell a new share by identity.
		Platform.ShareParams before = Platform.getTestLastShare(SinaWeibo.NAME);
		shadowOf(chooser()).clickOnItem(0);
		assertTrue(AppHost.idleUntil(3000, () -> Platform.getTestLastShare(SinaWeibo.NAME) != before));
		Platform.ShareParams sent = Platform.getTestLastShare(SinaWeibo.NAME);
		// The rank number varies, so only the text's shape and the total taken from rankItems are
		// fixed.
		assertTrue(sent.getText(), sent.getText().matches("#天天爱刷题#我的本周刷题排名是第\\d+名，总共 "
				+ rank.rankItems.size() + "名小伙伴参加了排名。有图有真相！http://app.example/training/mobile/download"));
		assertNotNull(BitmapFactory.decodeFile(sent.getImagePath()));
	}

	@Test
	public void noStorageAndNoQqAreReported() {
		// Storage is not yet mounted here, so the tap only shows the storage toast.
		rank.rightButton.performClick();
		assertEquals("分享图片，请先安装SD存储卡!", ShadowToast.getTextOfLatestToast());
		AlertDialog chooser = chooser();
		shadowOf(chooser).clickOnItem(chooser.getListView().getCount() - 1);
		assertEquals("QQ客户端不存在,请安装客户端后再进行操作", ShadowToast.getTextOfLatestToast());
	}
}
