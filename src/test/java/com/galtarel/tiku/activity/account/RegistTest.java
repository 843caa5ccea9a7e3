/*
 * Tests registration from the launch screen's register tab, which @Before opens afresh for each
 * test against its own quiz server. Successful sign-up goes on to choosing a region with the new
 * user signed in. Each input check stops the request with its own toast, a taken e-mail shows the
 * server's message, and the terms link loads the agreement page in a WebView.
 */
package com.galtarel.tiku.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.RegionCatalogActivity;
import com.galtarel.tiku.model.UserProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/** Registering from the welcome screen's register tab, and the user agreement. */
@RunWith(RobolectricTestRunner.class)
public class RegistTest {
	private QuizServer server;
	private RegistActivity regist;

	@Before
	public void openRegister() {
		server = QuizServer.start();
		AppHost.launch().findViewById(R.id.register_tab).performClick();
		regist = AppHost.start(AppHost.nextStarted(1000));
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Fills the form (e-mail, name, password) and taps register. */
	static void submit(Activity regist, String email, String name, String password) {
		((EditText) regist.findViewById(R.id.regist_account_edit)).setText(email);
		((EditText) regist.findViewById(R.id.regist_password_edit)).setText(name);
		((EditText) regist.findViewById(R.id.regist_phone_edit)).setText(password);
		regist.findViewById(R.id.register_button).performClick();
	}

	@Test
	public void registeringCreatesTheAccountAndGoesOnToChooseARegion() throws Exception {
		// Success opens the region choice, toasts, finishes the form and signs in the new user
		// with a session.
		submit(regist, "newbie@quiz.example", "小新", "abcdef");
		assertEquals(RegionCatalogActivity.class.getName(), AppHost.nextStarted(5000).getComponent().getClassName());
		assertEquals("注册成功!", ShadowToast.getTextOfLatestToast());
		assertTrue(regist.isFinishing());
		UserProfile user = TikuApplication.getCurrentUser();
		assertEquals("小新", user.getNickName());
		assertTrue(user.getSessionId().length() > 0);
		// the server holds the account under the password as the app encodes it
		assertEquals(user.getUserId(), AppHost.signIn("newbie@quiz.example", "abcdef").getUserId());
	}

	@Test
	public void inputChecksStopTheRequestWithTheirMessage() {
		// Each row holds e-mail, name, password and the expected toast, and breaks exactly one
		// rule, for example "abcde" has 5 characters where at least 6 are needed.
		String[][] cases = { { "", "小新", "abcdef", "请输入账号" },
				{ "newbie@quiz", "小新", "abcdef", "邮箱格式好像不正确..." },
				{ "newbie@quiz.example", "", "abcdef", "亲，刷题不留名可不行啊！" },
				{ "newbie@quiz.example", "xiao@xin", "abcdef", "姓名中请勿包含“@”" },
				{ "newbie@quiz.example", "小新", "", "请输入密码" },
				{ "newbie@quiz.example", "小新", "abcde", "密码请至少输入6个字符" } };
		for (String[] c : cases) {
			submit(regist, c[0], c[1], c[2]);
			assertEquals(c[3], ShadowToast.getTextOfLatestToast());
		}
		// After all the rejected submissions, the idle gives any stray request time to act before
		// checking that nothing started and no one signed in.
		AppHost.idle(500);
		assertNull(AppHost.nextStarted(0));
		assertNull(TikuApplication.getCurrentUser());
	}

	@Test
	public void aTakenEmailShowsTheServersMessage() {
		submit(regist, "xiaoming@quiz.example", "小明二号", "abcdef");
		// The server's rejection arrives asynchronously, so the test waits for its toast, and the
		// form stays open.
		assertTrue(AppHost.idleUntil(5000, () -> "该邮箱已注册".equals(ShadowToast.getTextOfLatestToast())));
		assertNull(TikuApplication.getCurrentUser());
		assertTrue(!regist.isFinishing());
	}

	@Test
	public void termsLinkOpensTheAgreement() {
		regist.findViewById(R.id.terms_link).performClick();
		TermsActivity terms = AppHost.start(AppHost.nextStarted(1000));
		WebView web = terms.findViewById(R.id.webview);
		// The agreement is loaded from a fixed page URL into the WebView.
		assertEquals("http://www.edu-portal.example/about/agreements", shadowOf(web).getLastLoadedUrl());
	}
}
