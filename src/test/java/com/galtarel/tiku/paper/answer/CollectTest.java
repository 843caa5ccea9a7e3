/*
 * Drives the solution screen against a local QuizServer that is started before each test and
 * stopped after it. The test opens the solution activity from the result page, then presses the
 * question panel's action button twice. After each press it checks the toast, the button's
 * background drawable and the collect_count that the server reports for subject 3.
 */
package com.galtarel.tiku.paper.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.SolutionActivity;
import com.galtarel.tiku.activity.SolutionTest;
import com.galtarel.tiku.paper.ui.question.QuestionPanel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/** Favourites in the solution view: the panel button collects the question, then uncollects it. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {
	private QuizServer server;

	@Before
	public void startServer() {
		server = QuizServer.start();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * Toasts are cleared first, so the wait ends on the toast from this click and not on an older
	 * one; the idle loop runs until a toast exists, with 5000 as its limit.
	 */
	private static void click(Button button, String toast) {
		ShadowToast.reset();
		button.performClick();
		AppHost.idleUntil(5000, () -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void collectThenUncollect() throws Exception {
		SolutionTest.resultPage().findViewById(R.id.heading_more).performClick();
		SolutionActivity solution = SolutionTest.open(AppHost.nextStarted(2000));
		Button button = ((QuestionPanel) solution.findViewById(R.id.question_panel)).actionButton;

		click(button, "收藏成功");
		assertEquals(R.drawable.ic_collected, shadowOf(button.getBackground()).getCreatedFromResId());
		// Reading the count back from the server shows the click changed server state, not only
		// the button.
		assertTrue(SolutionTest.api("user/getPracticeIndex?subject_id=3").contains("\"collect_count\":1"));

		click(button, "取消收藏成功");
		assertEquals(R.drawable.btn_favorite, shadowOf(button.getBackground()).getCreatedFromResId());
		assertTrue(SolutionTest.api("user/getPracticeIndex?subject_id=3").contains("\"collect_count\":0"));
	}
}
