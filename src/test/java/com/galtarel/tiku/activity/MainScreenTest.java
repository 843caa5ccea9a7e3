/*
 * Exercises the main screen after sign-in. It covers choosing a subject from the side menu, the
 * title bar's practice and exercise buttons, and the back-key prompt. It also covers each
 * side-menu entry, including a logout result coming back from settings. Setup sets
 * MainSlidingMenuActivity.firstResume to true before launching, so every test meets the screen as
 * on a fresh process start. Helpers read a text view by id and return the class name of the next
 * started screen, waiting up to 1000 ms.
 */
package com.galtarel.tiku.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.account.LoginOrRegistActivity;
import com.galtarel.tiku.activity.account.ShareActivity;
import com.galtarel.tiku.activity.personal.PersonalActivity;
import com.galtarel.tiku.activity.personal.SettingActivity;
import com.galtarel.tiku.model.SubjectCatalog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/** The main screen and its side menu (subjects, profile, ranking, share, settings). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	private QuizServer server;
	private MainSlidingMenuActivity main;

	@Before
	public void launch() throws Exception {
		server = QuizServer.start();
		MainSlidingMenuActivity.firstResume = true; // as in a fresh process
		AppHost.signIn("xiaoming@quiz.example", "123456");
		main = (MainSlidingMenuActivity) AppHost.launch();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	/**
	 * Returns the class name of the next started screen, waiting up to 1000 ms for it.
	 */
	private String started() {
		return AppHost.nextStarted(1000).getComponent().getClassName();
	}

	@Test
	public void menuSwitchesSubjectAndTheTitleIconsWork() {
		// The side menu is open when the screen first shows.
		assertEquals(View.VISIBLE, main.getSlidingMenu().getVisibility());
		ListView subjects = main.findViewById(R.id.subject_menu_category_lv);
		// region 1_1: the science list
		assertEquals("物理", ((SubjectCatalog) subjects.getAdapter().getItem(3)).getSubjectName());
		// Clicking position 3, the physics entry checked above, closes the menu and switches the
		// page to that subject.
		subjects.performItemClick(null, 3, 3);
		assertEquals(View.GONE, main.getSlidingMenu().getVisibility());
		// The header title is filled in after the click returns, so the test waits for it, up to
		// 5000 ms.
		assertTrue(AppHost.idleUntil(5000, () -> "物理快速综合练习".equals(text(R.id.tv_header_title))));
		assertEquals("物理", text(R.id.tv_title_content_subject_home_page));

		main.findViewById(R.id.ib_header_go_practice).performClick();
		Intent practice = AppHost.nextStarted(1000);
		assertEquals(QuestionActivity.class.getName(), practice.getComponent().getClassName());
		// The chosen subject travels as a serialized catalog with id 5; no knowledge_point extra
		// is set for this quick practice.
		assertEquals("5", ((SubjectCatalog) practice.getSerializableExtra("subject_catalog")).getSubjectId());
		assertNull(practice.getSerializableExtra("knowledge_point"));
		main.findViewById(R.id.iv_title_special_exercise).performClick();
		Intent exercise = AppHost.nextStarted(1000);
		assertEquals(ExerciseActivity.class.getName(), exercise.getComponent().getClassName());
		// The special-exercise icon also passes the same subject, id 5.
		assertEquals("5", ((SubjectCatalog) exercise.getSerializableExtra("subject_catalog")).getSubjectId());

		// The back icon in the title reopens the side menu.
		main.findViewById(R.id.iv_title_special_back).performClick();
		assertEquals(View.VISIBLE, main.getSlidingMenu().getVisibility());
		// A first back-key press only shows the press-again toast and leaves the screen open.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出天天爱刷题!", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
	}

	@Test
	public void menuEntriesOpenTheirScreensAndLogoutLeavesMain() {
		// The profile, ranking and share entries each start their own screen, checked one after
		// another.
		main.findViewById(R.id.subject_menu_pet_iv).performClick();
		assertEquals(PersonalActivity.class.getName(), started());
		main.findViewById(R.id.subject_menu_rank_iv).performClick();
		assertEquals(RankActivity.class.getName(), started());
		main.findViewById(R.id.subject_menu_share_iv).performClick();
		assertEquals(ShareActivity.class.getName(), started());

		main.findViewById(R.id.subject_menu_setting_iv).performClick();
		Intent settings = AppHost.nextStarted(1000);
		assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
		// Settings coming back with result code 2000 makes the main screen start the login screen
		// and finish.
		shadowOf(main).receiveResult(settings, 2000, new Intent());
		assertEquals(LoginOrRegistActivity.class.getName(), started());
		assertTrue(main.isFinishing());
	}
}
