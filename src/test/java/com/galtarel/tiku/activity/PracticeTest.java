/*
 * Runs practices against a fresh quiz server in each test. Checks what QuestionActivity records:
 * life dots, progress text, and the rightDetail and userAnswers strings that go with the commit.
 * Also checks the toasts for empty or unknown practices and what giving up sends to the server.
 */
package com.galtarel.tiku.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;
import com.galtarel.tiku.model.ExerciseRecord;
import com.galtarel.tiku.model.SubjectCatalog;
import com.galtarel.tiku.paper.answer.QuestionPageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/** Practising a knowledge point or a subject, giving up, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
	private QuizServer server;

	@Before
	public void startServer() {
		server = QuizServer.start();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private static String progress(QuestionActivity q) {
		return ((TextView) q.findViewById(R.id.textview_question_progress)).getText().toString();
	}

	@Test
	public void practisesAPointLosingALifePerWrongAnswer() throws Exception {
		QuestionActivity q = PracticeHost.open(PracticeHost.firstPoint(PracticeHost.home()));
		// The first knowledge point has ten questions and six life dots; a right answer keeps the
		// dots and a wrong one removes one.
		assertEquals(10, q.fragments.size());
		assertEquals(6, q.dotContainer.getChildCount());
		assertEquals("1/10", progress(q));
		PracticeHost.answer(q, true);
		assertEquals(6, q.dotContainer.getChildCount());
		PracticeHost.answer(q, false);
		assertEquals(5, q.dotContainer.getChildCount());
		assertEquals("3/10", progress(q));
		// rightDetail joins id:1 or id:0 with commas, and userAnswers joins id:letters with
		// semicolons. The wrong pick is A, the first option outside the answer of 10112.
		assertEquals("10111:1,10112:0", q.rightDetail);
		assertEquals("10111:C;10112:A", q.userAnswers);
	}

	@Test
	public void multipleChoiceNeedsEveryKey() throws Exception {
		QuestionActivity q = PracticeHost.open(PracticeHost.firstPoint(PracticeHost.home()));
		// Four right answers reach index 4, question 10115, a multiple-choice page.
		for (int i = 0; i < 4; i++) {
			PracticeHost.answer(q, true);
		}
		QuestionPageFragment multi = PracticeHost.page(q);
		View submit = multi.getView().findViewById(R.id.submit);
		// Submitting with nothing chosen only shows a toast and leaves the pager where it was.
		submit.performClick();
		assertEquals("请答题", ShadowToast.getTextOfLatestToast());
		assertEquals(4, q.pager.getCurrentItem());
		// Option A alone still moves the pager on, but the question is recorded as wrong.
		multi.optionPanel.getChildAt(0).performClick();
		submit.performClick();
		AppHost.idleUntil(5000, () -> q.pager.getCurrentItem() == 5);
		assertEquals("10115:A", q.userAnswers.substring(q.userAnswers.lastIndexOf(';') + 1));
		assertTrue(q.rightDetail.endsWith("10115:0"));
	}

	@Test
	public void emptyOrUnknownPracticeSaysSo() throws Exception {
		PracticeHost.signIn();
		SubjectCatalog unserved = new SubjectCatalog(); // a subject that the server has no questions for
		unserved.setSubjectId("11");
		unserved.setSubjectName("技术");
		// The same intent is reused below with a knowledge point added, so the second start asks
		// for point 999 within subject 11.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class)
				.putExtra("subject_catalog", unserved);
		QuestionActivity empty = AppHost.start(intent);
		AppHost.idleUntil(5000, () -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("暂无试题，敬请期待!", ShadowToast.getTextOfLatestToast());
		assertTrue(empty.fragments.isEmpty());

		ExerciseRecord unknown = new ExerciseRecord();
		unknown.setKnowledgeId("999");
		unknown.setName("未知");
		QuestionActivity failed = AppHost.start(intent.putExtra("knowledge_point", unknown));
		// A failed load hides the menu button, so the test waits for that before reading the
		// toast.
		AppHost.idleUntil(5000, () -> failed.menuButton.getVisibility() == View.GONE);
		assertEquals("知识点不存在", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void givingUpRecordsTheCurrentQuestionAsWrong() throws Exception {
		QuestionActivity q = PracticeHost.open(PracticeHost.firstPoint(PracticeHost.home()));
		PracticeHost.answer(q, true);
		// Back asks for confirmation, and confirming finishes the screen. The commit then counts
		// two questions: the answered one right, the current one wrong.
		q.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
		assertTrue(q.isFinishing());
		AppHost.idleUntil(5000, () -> PracticeHost.stats().get("total_question").equals(2));
		assertEquals(1, PracticeHost.stats().get("error_count"));
	}
}
