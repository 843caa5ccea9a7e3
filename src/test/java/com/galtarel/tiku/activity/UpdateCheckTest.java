/*
 * Checks the update prompt through the update agent's test hook. A check that finds an update sets
 * TikuApplication's flag and shows a dialog, and the settings screen reads that flag to label and
 * enable its update row. Each test signs in against a fresh server, and the hook is reset
 * afterwards so a faked update cannot reach later tests.
 */
package com.galtarel.tiku.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.umeng.update.UmengUpdateAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/** The update check on the main screen's start and from the settings. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
	private QuizServer server;

	@Before
	public void signIn() throws Exception {
		server = QuizServer.start();
		AppHost.signIn("xiaoming@quiz.example", "123456");
	}

	@After
	public void stop() {
		server.stop();
		// Clearing the fake update matters because the agent's test state is static and would
		// outlive this test.
		UmengUpdateAgent.setTestUpdate(null, null);
	}

	/**
	 * The menu's settings icon only fires an intent, so the helper starts that intent itself and
	 * returns the new activity.
	 */
	private static Activity settings(Activity main) {
		main.findViewById(R.id.subject_menu_setting_iv).performClick();
		return AppHost.start(AppHost.nextStarted(2000));
	}

	@Test
	public void updateFoundAtStartIsOfferedAgainFromSettings() {
		UmengUpdateAgent.setTestUpdate("2.0", "错题可以导出了");
		Activity main = AppHost.launch();
		// The flag turns true once the check at start finds the fake update.
		assertTrue(AppHost.idleUntil(2000, TikuApplication::isFlag));
		AlertDialog offered = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(offered.isShowing());

		Activity setting = settings(main);
		assertEquals("点击更新", ((TextView) setting.findViewById(R.id.setting_version_text)).getText().toString());
		setting.findViewById(R.id.setting_row_update).performClick();
		// A different dialog object shows that the row ran a new check rather than reusing the one
		// shown at start.
		assertTrue(AppHost.idleUntil(2000, () -> ShadowAlertDialog.getLatestAlertDialog() != offered));

		// With the update removed, the same row reports that there is no update instead of
		// offering one.
		UmengUpdateAgent.setTestUpdate(null, null);
		setting.findViewById(R.id.setting_row_update).performClick();
		assertTrue(AppHost.idleUntil(2000, () -> "没有更新".equals(ShadowToast.getTextOfLatestToast())));
	}

	@Test
	public void noUpdateClearsTheFlagAndTheRow() {
		// The flag is preset so the test can see a check with no update clear it. The row then
		// shows the up-to-date text and stops being clickable.
		TikuApplication.setFlag(true);
		Activity main = AppHost.launch();
		assertTrue(AppHost.idleUntil(2000, () -> !TikuApplication.isFlag()));
		Activity setting = settings(main);
		assertEquals("已是最新版本", ((TextView) setting.findViewById(R.id.setting_version_text)).getText().toString());
		assertFalse(setting.findViewById(R.id.setting_row_update).isClickable());
	}
}
