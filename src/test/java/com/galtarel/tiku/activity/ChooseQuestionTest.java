/*
 * One test walks the answer-card round trip. It signs in, fetches question details through
 * PracticeHost, opens SolutionActivity with five answers, and opens the card for result with the
 * pencil button. It then checks the cell backgrounds, picks a cell and hands the result back to
 * the solutions screen. A second card built from the same intent checks that its back button
 * cancels.
 */
package com.galtarel.tiku.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;
import com.galtarel.tiku.service.ApiResponseParser;

import java.io.Serializable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import quizserver.QuizServer;

/** The answer card of the solutions; a cell takes the user to its question. */
@RunWith(RobolectricTestRunner.class)
public class ChooseQuestionTest {
	private QuizServer server;

	@Before
	public void startServer() {
		// Each test gets a fresh server, stopped after it.
		server = QuizServer.start();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void cellReturnsItsIndexToTheSolutions() throws Exception {
		PracticeHost.signIn();
		Object questions = ApiResponseParser.loadQuestionDetails(PracticeHost.get("question/getQuestionListByKid",
				"subject_id=1&knowledge_id=1011")).get("question_detail");
		// Each questionIds entry is id:flag. Cell 1 (10112, flag 0) must show the wrong background
		// and cell 2 (10113, flag 1) the right one.
		SolutionActivity solutions = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SolutionActivity.class)
				.putExtra("questionIds", "10111:1,10112:0,10113:1,10114:1,10115:1").putExtra("isMaterial", "0")
				.putExtra("questions", (Serializable) questions));
		solutions.findViewById(R.id.pencilButton).performClick();
		ShadowActivity.IntentForResult card = shadowOf(solutions).getNextStartedActivityForResult();
		assertEquals(1001, card.requestCode);
		ChooseQuestionActivity chooser = AppHost.start(card.intent);
		GridView grid = chooser.findViewById(R.id.gv_question_sequence_list);
		assertEquals(5, grid.getChildCount());
		assertEquals(R.drawable.analysys_wrong_normal, shadowOf(grid.getChildAt(1).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.analysys_right_normal, shadowOf(grid.getChildAt(2).getBackground()).getCreatedFromResId());
		// Tapping the cell at index 3 must finish the card with RESULT_OK. The counter then reads
		// 4/5, one past the chosen index.
		grid.getChildAt(3).performClick();
		assertTrue(chooser.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
		// Results are not delivered between activities here on their own, so the chooser's result
		// intent is handed to the solutions screen by hand.
		shadowOf(solutions).receiveResult(card.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
		assertEquals("4/5", ((TextView) solutions.findViewById(R.id.counterText)).getText().toString());

		// Reusing card.intent builds a new chooser, whose back button must finish it without
		// RESULT_OK.
		ChooseQuestionActivity closed = AppHost.start(card.intent);
		closed.findViewById(R.id.iv_question_sequence_list_back).performClick();
		assertTrue(closed.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());
	}
}
