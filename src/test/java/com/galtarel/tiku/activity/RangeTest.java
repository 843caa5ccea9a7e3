/*
 * Tests RangeActivity from three entry points: opened plainly as from the settings, opened before
 * a user's first practice, and opened with from set to FinishAllActivity. The checks cover the
 * saved range on the current user, in the local store and on the server. They also cover the
 * screen started next and the isFinished broadcasts sent to the question screen.
 */
package com.galtarel.tiku.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/** Choosing the question range, from the settings, before a first practice and after "all done". */
@RunWith(RobolectricTestRunner.class)
public class RangeTest {
	private QuizServer server;

	@Before
	public void startServer() {
		server = QuizServer.start();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private static RangeActivity open(Intent intent) {
		// setClass keeps the given intent's extras and only points it at RangeActivity.
		return AppHost.start(intent.setClass(RuntimeEnvironment.getApplication(), RangeActivity.class));
	}

	private static void submit(RangeActivity screen) {
		screen.findViewById(R.id.activity_submit_btn).performClick();
		// The screen finishes only after a successful save, so this waits, for at most 5000 ms,
		// for the server's reply.
		AppHost.idleUntil(5000, screen::isFinishing);
	}

	/** The "isFinished" values that the range screen broadcasts to the waiting question screen. */
	private static List<Boolean> listen() {
		List<Boolean> heard = new ArrayList<Boolean>();
		RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Only broadcasts marked as from RangeActivity count; a missing isFinished reads
				// as true.
				if ("RangeActivity".equals(intent.getStringExtra("from"))) {
					heard.add(intent.getBooleanExtra("isFinished", true));
				}
			}
		}, new IntentFilter("com.galtarel.tiku.activity.question"), Context.RECEIVER_EXPORTED);
		return heard;
	}

	@Test
	public void fromSettingsTheNewRangeIsSavedOnTheUserAndTheServer() throws Exception {
		AppHost.signIn("xiaoming@quiz.example", "123456");
		RangeActivity screen = open(new Intent());
		screen.findViewById(R.id.activity_option_range_rgone).performClick();
		submit(screen);
		assertEquals("出题范围设置成功", ShadowToast.getTextOfLatestToast());
		// One tap on the first option leaves the range 1,2. It is checked in memory, in the local
		// user store and, through a fresh sign-in, on the server.
		assertEquals("1,2", TikuApplication.getCurrentUser().getQuestionRange());
		assertEquals("1,2", TikuApplication.dataHelper.loadUserInfo().getQuestionRange());
		assertEquals("1,2", AppHost.signIn("xiaoming@quiz.example", "123456").getQuestionRange());
	}

	@Test
	public void aFirstPracticeAsksForTheRangeThenStarts() throws Exception {
		UserProfile user = AppHost.signIn("xiaoming@quiz.example", "123456");
		// With an empty range, the header practice button opens the range screen first. Submitting
		// it untouched starts the practice and sets the range 3,1,2.
		user.setQuestionRange("");
		TikuApplication.setCurrentUser(user);
		AppHost.launch().findViewById(R.id.ib_header_go_practice).performClick();
		RangeActivity screen = AppHost.start(AppHost.nextStarted(2000));
		submit(screen);
		Intent next = AppHost.nextStarted(2000);
		assertEquals(QuestionActivity.class.getName(), next.getComponent().getClassName());
		assertNotNull(next.getSerializableExtra("subject_catalog"));
		assertEquals("3,1,2", TikuApplication.getCurrentUser().getQuestionRange());
	}

	@Test
	public void afterAllDoneAWiderRangeReloadsAndBackCloses() throws Exception {
		AppHost.signIn("xueba@quiz.example", "123456");
		// The receiver is registered before either screen opens so that no broadcast is missed.
		List<Boolean> heard = listen();
		RangeActivity screen = open(new Intent().putExtra("from", "FinishAllActivity"));
		screen.findViewById(R.id.activity_option_range_rgtwo).performClick();
		submit(screen);
		RangeActivity again = open(new Intent().putExtra("from", "FinishAllActivity"));
		again.findViewById(R.id.title_left_btn).performClick();
		// Idling delivers the pending broadcasts: the submit sent false and the back button sent
		// true.
		AppHost.idle(100);
		assertEquals(List.of(false, true), heard);
		assertEquals("3,1,2", TikuApplication.getCurrentUser().getQuestionRange());
	}

	@Test
	public void nothingChosenOrNoServerKeepsTheScreenOpen() throws Exception {
		AppHost.signIn("xiaoming@quiz.example", "123456");
		RangeActivity screen = open(new Intent());
		// Tapping both options leaves nothing chosen, so submit only warns.
		screen.findViewById(R.id.activity_option_range_rgone).performClick();
		screen.findViewById(R.id.activity_option_range_rgtwo).performClick();
		screen.findViewById(R.id.activity_submit_btn).performClick();
		assertEquals("请选择出题范围!", ShadowToast.getTextOfLatestToast());

		// With the server down, the save fails within 15 s, the screen stays open and the range is
		// unchanged. The server is restarted so the After method has one to stop.
		server.stop();
		screen.findViewById(R.id.activity_option_range_rgone).performClick();
		screen.findViewById(R.id.activity_submit_btn).performClick();
		assertTrue(AppHost.idleUntil(15000, () -> "出题范围设置失败，请检查网络！".equals(ShadowToast.getTextOfLatestToast())));
		assertFalse(screen.isFinishing());
		assertEquals("3,1,2", TikuApplication.getCurrentUser().getQuestionRange());
		server = QuizServer.start();
	}
}
