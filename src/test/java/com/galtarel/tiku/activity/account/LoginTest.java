/*
 * Tests password login from the launch screen's login tab. It checks the stored session, the input
 * checks, the forgot-password link and the forced logout that follows when the same account signs
 * in elsewhere. Each test runs its own quiz server, and the Weibo test account is cleared
 * afterwards because the logout test sets it.
 */
package com.galtarel.tiku.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.MainSlidingMenuActivity;
import com.galtarel.tiku.model.UserProfile;

import java.io.InputStream;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/** Logging in from the welcome screen's login tab, forgot password, forced logout. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	private QuizServer server;

	@Before
	public void startServer() {
		server = QuizServer.start();
	}

	@After
	public void stopServer() {
		server.stop();
		// The Weibo account is static library state, so clearing it keeps the logout test from
		// affecting others.
		Platform.setTestAccount(SinaWeibo.NAME, null, null, null, 0);
	}

	private static LoginActivity openLogin() {
		// The login tab only fires an intent, which the helper starts within 1000 ms.
		AppHost.launch().findViewById(R.id.login_tab).performClick();
		return AppHost.start(AppHost.nextStarted(1000));
	}

	private static void submit(Activity login, String account, String password) {
		((EditText) login.findViewById(R.id.username)).setText(account);
		((EditText) login.findViewById(R.id.password)).setText(password);
		login.findViewById(R.id.signinFormSubmitButton).performClick();
	}

	@Test
	public void rightPasswordStoresTheSessionAndOpensMain() {
		LoginActivity login = openLogin();
		submit(login, "xiaoming@quiz.example", "123456");
		assertEquals(MainSlidingMenuActivity.class.getName(), AppHost.nextStarted(5000).getComponent().getClassName());
		assertTrue(login.isFinishing());
		// Login also finishes the welcome screen, reached through its static instance.
		assertTrue(LoginOrRegistActivity.instance.isFinishing());
		UserProfile user = TikuApplication.getCurrentUser();
		assertEquals(1, user.getUserId());
		assertEquals("1_1", user.getRegionCatalogId());
		assertEquals("xiaoming@quiz.example", user.getUserName());
		// the stored user survives a restart of the app: it is read back from the database
		assertEquals(user.getSessionId(), TikuApplication.dataHelper.loadUserInfo().getSessionId());
	}

	@Test
	public void wrongPasswordAndEmptyFieldsKeepTheUserOnTheScreen() {
		LoginActivity login = openLogin();
		// A password of only spaces counts as empty and gets the password prompt. Both checks run
		// before any request.
		submit(login, "", "123456");
		assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
		submit(login, "xiaoming@quiz.example", "  ");
		assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
		submit(login, "xiaoming@quiz.example", "654321");
		assertTrue(AppHost.idleUntil(5000, () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast())));
		// A wait of 0 returning null means no activity was started.
		assertNull(AppHost.nextStarted(0));
		assertNull(TikuApplication.getCurrentUser());
		assertFalse(login.isFinishing());
	}

	@Test
	public void forgotPasswordOpensThePageInTheBrowser() {
		openLogin().findViewById(R.id.forgot).performClick();
		Intent intent = AppHost.nextStarted(1000);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://www.quizsite.example/forgot", intent.getDataString());
	}

	@Test
	public void aSessionTakenElsewhereLogsOutToLogin() throws Exception {
		AppHost.signIn("xiaoming@quiz.example", "123456");
		// The Weibo token is set so the test can see that logout clears it too.
		Platform.setTestAccount(SinaWeibo.NAME, "wb-1", "小明", "token", 0);
		// the same account logs in on another phone: the app's session goes stale
		try (InputStream in = new URL("http://api.quiz.example/tiku/user/tiku_login?username=xiaoming@quiz.example"
				+ "&password=" + com.galtarel.tiku.helper.PasswordEncoder.buildToken("123456")).openStream()) {
			in.readAllBytes();
		}
		// Launching then meets the stale session, and the app shows its dialog over the main
		// screen.
		assertTrue(AppHost.launch() instanceof MainSlidingMenuActivity);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("已经有同样的账号在另一台手机登录，请退出重试!",
				((TextView) dialog.findViewById(R.id.messageText)).getText().toString());
		// Confirming clears the user in memory, the stored user and the Weibo token. The started
		// activity in turn opens the login screen.
		dialog.findViewById(R.id.btn_confirm).performClick();
		assertNull(TikuApplication.getCurrentUser());
		assertNull(TikuApplication.dataHelper.loadUserInfo());
		assertNull(ShareSDK.getPlatform(dialog.getContext(), SinaWeibo.NAME).getDb().getToken());
		AppHost.start(AppHost.nextStarted(1000));
		assertEquals(LoginActivity.class.getName(), AppHost.nextStarted(1000).getComponent().getClassName());
	}
}
