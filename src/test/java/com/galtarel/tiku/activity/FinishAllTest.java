/*
 * Brings a knowledge point whose ten questions all have answers recorded on the server to the
 * finish-all screen, and checks that screen's exits. Setup records an answer of Z for every
 * question in one give_up request and opens the first point from the practice home. It then waits
 * for the question screen to start finish-all for a result and keeps that intent. Each test builds
 * a fresh finish-all screen from the intent while the question screen stays alive, so the test can
 * watch it reload its fragments or finish.
 */
package com.galtarel.tiku.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import quizserver.QuizServer;

/** Every question of the point is done; another round, another range, or leave. */
@RunWith(RobolectricTestRunner.class)
public class FinishAllTest {
	private QuizServer server;
	/**
	 * The question screen that started finish-all; tests read its fragments and whether it is
	 * finishing.
	 */
	private QuestionActivity q;
	/**
	 * Captured in setup so that each test can build its own finish-all screen from it.
	 */
	private Intent finishedAll;

	/** Opens 字音字形 once all its questions are done; the practice screen sends the user on. */
	@Before
	public void openFinishedPoint() throws Exception {
		server = QuizServer.start();
		Activity home = PracticeHost.home();
		StringBuilder answers = new StringBuilder();
		// Each id becomes an id:Z; pair, giving 10111:Z;10112:Z;… for all ten ids in a single
		// request.
		for (String id : "10111 10112 10113 10114 10115 10121 10122 10123 10124 10125".split(" ")) {
			answers.append(id).append(":Z;");
		}
		PracticeHost.get("question/give_up", "subject_id=1&user_answer=" + answers);
		PracticeHost.firstPoint(home).performClick();
		q = AppHost.start(AppHost.nextStarted(5000));
		// A one-element array lets the lambda hand back the intent it found, because a lambda
		// cannot assign a local variable.
		ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
		// Other screens started meanwhile are passed over; polling goes on until one of them
		// targets the finish-all screen.
		AppHost.idleUntil(5000, () -> (started[0] = shadowOf(q).getNextStartedActivityForResult()) != null
				&& started[0].intent.getComponent().getClassName().equals(FinishAllActivity.class.getName()));
		// The screen must have been started for a result, with request code 1001.
		assertEquals(1001, started[0].requestCode);
		finishedAll = started[0].intent;
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void anotherRoundBuildsTheLoadedQuestions() {
		FinishAllActivity all = AppHost.start(finishedAll);
		// No questions are built before the user picks another round.
		assertTrue(q.fragments.isEmpty());
		all.findViewById(R.id.btn_finish_all_exit).performClick();
		// Another round makes the question screen build its ten loaded questions again, which
		// happens after the click, so the test waits.
		AppHost.idleUntil(5000, () -> !q.fragments.isEmpty());
		assertEquals(10, q.fragments.size());
		assertTrue(all.isFinishing());
	}

	@Test
	public void rangeOrBackLeaves() {
		FinishAllActivity all = AppHost.start(finishedAll);
		all.findViewById(R.id.btn_finish_all_practice).performClick();
		Intent range = shadowOf(all).getNextStartedActivity();
		assertEquals(RangeActivity.class.getName(), range.getComponent().getClassName());
		assertEquals("FinishAllActivity", range.getStringExtra("from"));
		assertTrue(all.isFinishing());
		// A second finish-all screen is built from the same intent; backing out of it also
		// finishes the question screen, which happens later, so the test waits for it.
		AppHost.start(finishedAll).onBackPressed();
		AppHost.idleUntil(5000, q::isFinishing);
		assertTrue(q.isFinishing());
	}
}
