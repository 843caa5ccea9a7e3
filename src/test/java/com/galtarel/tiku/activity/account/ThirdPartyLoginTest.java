/*
 * Signs in and signs up through Sina Weibo and QQ-Zone under Robolectric against a local quiz
 * server. Platform.setTestAccount sets the account that each platform reports. The Weibo test has
 * a new user submit a taken e-mail and then a new one, and then sign in again with no e-mail.
 * Other tests cover the QZone sign-up from the register screen, a sign-in with no platform
 * account, and sign-ins that cannot reach the server or have no network. Each test gets a new
 * server, and the teardown clears both test accounts so that neither carries into the next test.
 */
package com.galtarel.tiku.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.PracticeHost;
import com.galtarel.tiku.activity.RegionCatalogActivity;
import com.galtarel.tiku.model.UserProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/** Signing in through Sina Weibo or QQ-Zone, and finishing the sign-up with an e-mail. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {
	/**
	 * May be null after a test that stops the server itself.
	 */
	private QuizServer server;

	@Before
	public void startServer() {
		server = QuizServer.start();
	}

	@After
	public void stopServer() {
		// The unreachable-server test has already stopped the server and set this field to null.
		if (server != null) {
			server.stop();
		}
		Platform.setTestAccount(SinaWeibo.NAME, null, null, null, 0);
		Platform.setTestAccount(QZone.NAME, null, null, null, 0);
	}

	/**
	 * The tab id chooses the login or register screen. The helper waits up to 1 s for the screen
	 * to start and then starts it.
	 */
	private static Activity open(int tab) {
		AppHost.launch().findViewById(tab).performClick();
		return AppHost.start(AppHost.nextStarted(1000));
	}

	private static void submitEmail(Activity submit, String email) {
		((EditText) submit.findViewById(R.id.regist_account_edit)).setText(email);
		submit.findViewById(R.id.submit_email_button).performClick();
	}

	@Test
	public void newWeiboUserSubmitsAnEmailThenSignsInDirectly() {
		// Weibo reports a new account with this id, nickname and token.
		Platform.setTestAccount(SinaWeibo.NAME, "wb-1001", "微博小王", "token-1", 0);
		open(R.id.login_tab).findViewById(R.id.sinaweibo_button).performClick();
		Intent next = AppHost.nextStarted(5000);
		assertEquals(SubmitEmailActivity.class.getName(), next.getComponent().getClassName());
		// A Weibo sign-in sends "2" as the thirdCode, together with the platform nickname.
		assertEquals("2", next.getStringExtra("thirdCode"));
		assertEquals("微博小王", next.getStringExtra("name"));

		SubmitEmailActivity submit = AppHost.start(next);
		// This e-mail already has an account, so the server refuses it and the screen stays open
		// for another try.
		submitEmail(submit, "xiaoming@quiz.example");
		assertTrue(AppHost.idleUntil(5000, () -> "该邮箱已注册".equals(ShadowToast.getTextOfLatestToast())));
		assertFalse(submit.isFinishing());
		// A new e-mail finishes the sign-up. The user name becomes the e-mail, and the nickname
		// comes from Weibo.
		submitEmail(submit, "xiaowang@quiz.example");
		assertEquals(RegionCatalogActivity.class.getName(), AppHost.nextStarted(5000).getComponent().getClassName());
		UserProfile user = TikuApplication.getCurrentUser();
		assertEquals("xiaowang@quiz.example", user.getUserName());
		assertEquals("微博小王", user.getNickName());

		// the Weibo account is now bound: signing in with it again needs no e-mail
		TikuApplication.clearCurrentUser();
		// After the current user is cleared, the same Weibo account goes straight to the region
		// screen as the same user id, and the login screen finishes.
		LoginActivity login = (LoginActivity) open(R.id.login_tab);
		login.findViewById(R.id.sinaweibo_button).performClick();
		assertEquals(RegionCatalogActivity.class.getName(), AppHost.nextStarted(5000).getComponent().getClassName());
		assertEquals(user.getUserId(), TikuApplication.getCurrentUser().getUserId());
		assertTrue(login.isFinishing());
	}

	@Test
	public void qzoneSignUpFromTheRegisterScreenAsksForAnEmail() {
		Platform.setTestAccount(QZone.NAME, "qq-2002", "QQ小李", "token-2", 0);
		open(R.id.register_tab).findViewById(R.id.regist_qzone).performClick();
		Intent next = AppHost.nextStarted(5000);
		assertEquals(SubmitEmailActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("QQ小李", next.getStringExtra("name"));
		// The platform's id is passed on as a non-empty oauthId.
		assertTrue(next.getStringExtra("oauthId").length() > 0);
	}

	@Test
	public void withoutAPlatformAccountTheSignInIsCancelled() {
		// No test account is set, so after 500 ms no dialog is showing, no screen was started and
		// nobody is signed in.
		open(R.id.login_tab).findViewById(R.id.sinaweibo_button).performClick();
		AppHost.idle(500);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNull(AppHost.nextStarted(0));
		assertNull(TikuApplication.getCurrentUser());
	}

	@Test
	public void aSignInThatCannotReachTheServerClosesTheLoading() {
		// The server is stopped before the sign-in. The 20 s wait leaves time for the failed
		// connection to be reported.
		server.stop();
		server = null;
		Platform.setTestAccount(SinaWeibo.NAME, "wb-1001", "微博小王", "token-1", 0);
		open(R.id.login_tab).findViewById(R.id.sinaweibo_button).performClick();
		assertTrue(AppHost.idleUntil(20000, () -> "网络异常!".equals(ShadowToast.getTextOfLatestToast())));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// offline, the sign-in on either screen sends nothing and closes the loading
		PracticeHost.offline();
		Platform.setTestAccount(QZone.NAME, "qq-2002", "QQ小李", "token-2", 0);
		// Each pair is a tab and the platform button on its screen: Weibo on login and QZone on
		// register. Toasts are cleared each round so the check sees only that round's toast.
		for (int[] button : new int[][] {{R.id.login_tab, R.id.sinaweibo_button}, {R.id.register_tab, R.id.regist_qzone}}) {
			ShadowToast.reset();
			open(button[0]).findViewById(button[1]).performClick();
			assertTrue(AppHost.idleUntil(5000, () -> "网络不可用，请检查网络".equals(ShadowToast.getTextOfLatestToast())));
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
		}
	}
}
