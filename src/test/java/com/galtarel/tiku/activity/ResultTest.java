/*
 * Plays practices to their end against the quiz server and checks the result screen that follows.
 * A pass opens BreakthroughSuccess with experience and levels from the server. Six wrong answers
 * in a quick practice open BreakthroughFailture. A commit that fails offline offers a retry, or a
 * result without server data.
 */
package com.galtarel.tiku.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.account.BreakthroughFailture;
import com.galtarel.tiku.activity.account.BreakthroughSuccess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import quizserver.QuizServer;

/** The practice is submitted, and the result page shows how it went. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {
	private QuizServer server;

	@Before
	public void startServer() {
		server = QuizServer.start();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void passShowsTheServersExperienceAndLevels() throws Exception {
		QuestionActivity q = PracticeHost.open(PracticeHost.firstPoint(PracticeHost.home()));
		// Answering right until resultIntent is set goes through all ten questions.
		while (q.resultIntent == null) {
			PracticeHost.answer(q, true);
		}
		Intent result = AppHost.nextStarted(5000);
		assertEquals(BreakthroughSuccess.class.getName(), result.getComponent().getClassName());
		BreakthroughSuccess success = AppHost.start(result);
		// The commit raises the user's experience to 43, and the screen shows the gain and two
		// level views.
		assertEquals(43, TikuApplication.getCurrentUser().getExperience());
		assertEquals("经验 + 6.0", text(success, R.id.experience));
		assertEquals(2, ((android.view.ViewGroup) success.findViewById(R.id.layout_level)).getChildCount());
	}

	@Test
	public void losingEveryLifeFailsAQuickPractice() throws Exception {
		// The header practice button opens a quick practice rather than a knowledge point.
		QuestionActivity q = PracticeHost.open(PracticeHost.home().findViewById(R.id.ib_header_go_practice));
		for (int i = 0; i < 6; i++) {
			PracticeHost.answer(q, false);
		}
		// The sixth wrong answer uses up all six lives, so the practice ends on index 5 with a
		// score of 0 out of 6.
		assertEquals(5, q.pager.getCurrentItem());
		Intent result = AppHost.nextStarted(5000);
		assertEquals(BreakthroughFailture.class.getName(), result.getComponent().getClassName());
		BreakthroughFailture failure = AppHost.start(result);
		assertEquals("语文快速综合练习", text(failure, R.id.title));
		assertEquals("0", text(failure, R.id.score_number));
		assertEquals("/6道", text(failure, R.id.duration_value));
	}

	@Test
	public void failedSubmitOffersRetryOrResultWithoutReply() throws Exception {
		QuestionActivity q = PracticeHost.open(PracticeHost.firstPoint(PracticeHost.home()));
		for (int i = 0; i < 9; i++) {
			PracticeHost.answer(q, true);
		}
		// Going offline before the tenth answer makes its commit fail and shows the retry dialog.
		PracticeHost.offline();
		PracticeHost.answer(q, true);
		Dialog failed = ShadowDialog.getLatestDialog();
		assertEquals("答案提交失败，点击‘确定’重试，点击‘取消’放弃！", ((TextView) failed.findViewById(R.id.messageText)).getText().toString());
		failed.findViewById(R.id.btn_confirm).performClick();
		// Confirm retries while still offline, so a new failure dialog appears. Cancel gives up
		// and opens the success screen without the content extra, so the level row is hidden.
		Dialog again = ShadowDialog.getLatestDialog();
		assertNotSame(failed, again);
		again.findViewById(R.id.btn_cancel).performClick();
		Intent result = AppHost.nextStarted(5000);
		assertEquals(BreakthroughSuccess.class.getName(), result.getComponent().getClassName());
		assertNull(result.getStringExtra("content"));
		assertEquals(View.GONE, AppHost.start(result).findViewById(R.id.layout_level).getVisibility());
	}
}
