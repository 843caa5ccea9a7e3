/*
 * Checks the settings screen opened from the main screen's menu, against a fake quiz server and a
 * signed-in user set up before each test. openSettings taps the menu icon, keeps the intent it
 * produced and starts the screen; the kept intent is later used to hand the settings result back
 * to the main screen. Tests check the shown account data, the rows that start other screens, the
 * animation preference, a region change that must rebuild the menu and the home page, the about
 * screen, and logging out. Teardown also clears the Weibo test account so one test's login does
 * not reach the next.
 */
package com.galtarel.tiku.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.RangeActivity;
import com.galtarel.tiku.activity.RegionCatalogActivity;
import com.galtarel.tiku.activity.account.LoginOrRegistActivity;
import com.galtarel.tiku.model.SubjectCatalog;
import com.galtarel.tiku.service.PreferenceHelper;
import com.umeng.fb.ConversationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;

import quizserver.QuizServer;

/** The settings screen, reached from the main screen's menu; log out; about; the region choice from the settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
	private QuizServer server;
	private Activity main;
	private Intent settingsIntent;

	@Before
	public void signInAndOpenMain() throws Exception {
		server = QuizServer.start();
		AppHost.signIn("xiaoming@quiz.example", "123456");
		main = AppHost.launch();
	}

	@After
	public void stopServer() {
		// The test account is static platform state, so it is cleared here whatever a test set.
		Platform.setTestAccount(SinaWeibo.NAME, null, null, null, 0);
		server.stop();
	}

	/** Taps the settings icon in the main screen's menu and starts the screen that it asks for. */
	private SettingActivity openSettings() {
		main.findViewById(R.id.subject_menu_setting_iv).performClick();
		// Kept in the field because receiveResult in the logout test needs the exact intent the
		// main screen started settings with.
		settingsIntent = AppHost.nextStarted(2000);
		return AppHost.start(settingsIntent);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static Intent tapAndFollow(Activity screen, int id) {
		screen.findViewById(id).performClick();
		// Reads the started intent straight from the shadow without waiting, so this suits rows
		// that start their screen during the click.
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void showsTheAccountRegionRangeAndUnreadMessages() {
		SettingActivity settings = openSettings();
		assertEquals("xiaoming@quiz.example", text(settings, R.id.setting_nickname_text));
		assertEquals("小明", text(settings, R.id.setting_account_text));
		assertEquals("北京(理科)", text(settings, R.id.setting_grade_text));
		assertEquals("同步练习  高考真题  模拟题", text(settings, R.id.setting_subject_text));
		assertEquals("已是最新版本", text(settings, R.id.setting_version_text));
		// When the app is already the newest version the update row is not clickable.
		assertFalse(settings.findViewById(R.id.setting_row_update).isClickable());
		TextView badge = (TextView) settings.findViewById(R.id.badge_message_total);
		// The unread count arrives from the server after the screen opens, so the badge is hidden
		// until then and holds 3 once shown.
		assertTrue(AppHost.idleUntil(5000, () -> badge.getVisibility() == View.VISIBLE));
		assertEquals("3", badge.getText().toString());
	}

	@Test
	public void rowsOpenTheirScreensAndTheAnimationChoiceIsKept() {
		SettingActivity settings = openSettings();
		Intent region = tapAndFollow(settings, R.id.setting_row_region);
		assertEquals(RegionCatalogActivity.class.getName(), region.getComponent().getClassName());
		// The extra's default of false makes a missing back_result fail the check.
		assertTrue(region.getBooleanExtra("back_result", false));
		assertEquals(RangeActivity.class.getName(),
				tapAndFollow(settings, R.id.setting_row_range).getComponent().getClassName());
		assertEquals(AppCenterActivity.class.getName(),
				tapAndFollow(settings, R.id.setting_row_appcenter).getComponent().getClassName());
		assertEquals(ConversationActivity.class.getName(),
				tapAndFollow(settings, R.id.setting_row_feedback).getComponent().getClassName());

		settings.findViewById(R.id.setting_row_animation_off).performClick();
		// The default passed here is true, so reading false proves the off row really stored
		// false; the on check below uses the opposite default for the same reason.
		assertFalse(PreferenceHelper.getBoolean("pref_question_animation_type", true));
		assertEquals(View.VISIBLE, settings.findViewById(R.id.setting_animation_off_icon).getVisibility());
		assertEquals(View.INVISIBLE, settings.findViewById(R.id.setting_animation_on_icon).getVisibility());
		settings.findViewById(R.id.setting_row_animation_on).performClick();
		assertTrue(PreferenceHelper.getBoolean("pref_question_animation_type", false));
	}

	@Test
	public void anotherRegionChosenInSettingsRebuildsTheMenuAndHome() {
		ListView menu = main.findViewById(R.id.subject_menu_category_lv);
		menu.performItemClick(null, 3, 3); // 物理
		SettingActivity settings = openSettings();
		// The main screen is paused by hand while settings and the region list are on top, and
		// resumed after the region screen finishes, as returning to it would.
		ShadowInstrumentation.getInstrumentation().callActivityOnPause(main);
		RegionCatalogActivity region = AppHost.start(tapAndFollow(settings, R.id.setting_row_region));
		((ListView) region.findViewById(R.id.activity_region_catalog_regions)).performItemClick(null, 5, 5); // 广东(文科)
		// The region screen finishes on its own once its choice has been applied.
		assertTrue(AppHost.idleUntil(5000, region::isFinishing));
		ShadowInstrumentation.getInstrumentation().callActivityOnResume(main);
		// After the resume the home page shows a different subject and the menu entry at position
		// 3 is a different subject, so both were rebuilt for the new region rather than kept.
		assertTrue(AppHost.idleUntil(5000, () -> "语文".equals(text(main, R.id.tv_title_content_subject_home_page))));
		assertEquals("历史", ((SubjectCatalog) menu.getAdapter().getItem(3)).getSubjectName());
	}

	@Test
	public void aboutShowsTheVersionAndGoesBack() {
		SettingActivity settings = openSettings();
		AboutActivity about = AppHost.start(tapAndFollow(settings, R.id.setting_row_about));
		assertEquals("版本 1.0", text(about, R.id.version));
		about.findViewById(R.id.title_left_btn).performClick();
		// The left title button finishes the about screen.
		assertTrue(about.isFinishing());
	}

	@Test
	public void logoutAfterConfirmingClearsTheUserAndReturnsToTheWelcome() {
		// A Weibo account with a token that never expires is set first, so clearing its token can
		// be checked after logout.
		Platform.setTestAccount(SinaWeibo.NAME, "w1", "微博用户", "token", Long.MAX_VALUE);
		SettingActivity settings = openSettings();
		settings.findViewById(R.id.setting_btn_logout).performClick();
		// Logout acts only after the confirm button of the dialog it opens.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
		assertNull(TikuApplication.getCurrentUser());
		assertNull(TikuApplication.dataHelper.loadUserInfo());
		assertNull(ShareSDK.getPlatform(settings, SinaWeibo.NAME).getDb().getToken());
		assertTrue(settings.isFinishing());
		// Settings finishes with result code 2000, which the main screen handles below.
		assertEquals(2000, shadowOf(settings).getResultCode());

		// Feeding that result back to the main screen by hand makes it start the welcome screen
		// and finish itself.
		shadowOf(main).receiveResult(settingsIntent, 2000, shadowOf(settings).getResultIntent());
		assertEquals(LoginOrRegistActivity.class.getName(), AppHost.nextStarted(2000).getComponent().getClassName());
		assertTrue(main.isFinishing());
	}
}
