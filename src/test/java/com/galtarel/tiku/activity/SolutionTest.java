/*
 * Drives the solution screen end to end against a local quiz server started before and stopped
 * after each test. `api` sends signed-in GET requests straight to that server. `resultPage` uses
 * it to commit a three-question practice and then opens the result page with the same extras the
 * practice screen passes on. `open` and `step` wait on the visible question and on its answer
 * label, so the tests can move through questions that load asynchronously. The tests cover the
 * result page's solutions, the wrong book's review and material pages, and the error toasts for
 * answer cards the server cannot supply.
 */
package com.galtarel.tiku.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.account.BreakthroughFailture;
import com.galtarel.tiku.model.SubjectCatalog;
import com.galtarel.tiku.service.ApiResponseParser;

import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/** The solutions of a practice, from its result page and from the wrong book. */
@RunWith(RobolectricTestRunner.class)
public class SolutionTest {
	/**
	 * A fresh server per test, so practices committed in one test are not seen by another.
	 */
	private QuizServer server;

	@Before
	public void startServer() {
		server = QuizServer.start();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** GETs an API path with its query in the signed-in user's session; returns the reply. */
	public static String api(String pathAndQuery) throws Exception {
		// A '&' is always appended, so pathAndQuery must already carry its '?' and query. The
		// session id comes from the current user, so a sign-in must come first, or getSessionId is
		// called on null and throws.
		URL url = new URL("http://api.quiz.example/tiku/" + pathAndQuery + "&phone_os=android&app_type=4&session_id="
				+ TikuApplication.getCurrentUser().getSessionId());
		try (InputStream in = url.openStream()) {
			// The reply is read whole and decoded as UTF-8 so the Chinese text in replies stays
			// intact.
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/**
	 * xiaoming practises 集合 (30111 right; 30112, 30113 wrong, answered A), the practice is committed
	 * and its result page opens with the extras that the practice screen hands on.
	 */
	public static Activity resultPage() throws Exception {
		AppHost.signIn("xiaoming@quiz.example", "123456");
		// The parsed reply is a map, and its "question_detail" entry holds the question list that
		// the result page later receives as a Serializable extra.
		List questions = (List) ApiResponseParser.loadQuestionDetails(
				api("question/getQuestionListByKid?subject_id=3&knowledge_id=3011")).get("question_detail");
		// Each entry is question id and 1 for right or 0 for wrong. The same string goes to the
		// server and into the intent, so both agree that 30111 is right and the other two are
		// wrong.
		String rightDetail = "30111:1,30112:0,30113:0";
		// user_answer separates entries with ';' while right_detail uses ','. The counts 1 and 2
		// match the three entries of rightDetail.
		api("user/commitPractice?subject_id=3&practice_name=x&question_num=3&right_detail=" + rightDetail
				+ "&user_answer=30111:B;30112:A;30113:A&right_count=1&wrong_count=2&is_pass=0");
		Intent result = new Intent(RuntimeEnvironment.getApplication(), BreakthroughFailture.class);
		// The counts and isMaterial are passed as strings, not ints.
		result.putExtra("right_detail", rightDetail).putExtra("right_count", "1").putExtra("wrong_count", "2")
				.putExtra("practice_name", "集合").putExtra("isMaterial", "0")
				.putExtra("questions", (Serializable) questions);
		return AppHost.start(result);
	}

	/** Starts the solution screen that the app asked for and waits until a question shows. */
	public static SolutionActivity open(Intent intent) {
		SolutionActivity solution = AppHost.start(intent);
		// Waits up to 5000 ms for the question view, because the screen fills it only after its
		// data arrives.
		AppHost.idleUntil(5000, () -> shown(solution));
		return solution;
	}

	static boolean shown(Activity a) {
		// Null until the question layout is in place, so this returns false instead of throwing
		// while loading.
		View content = a.findViewById(R.id.question_content_view);
		return content != null && content.getVisibility() == View.VISIBLE;
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Runs a click and waits until the shown answer differs from before. */
	static void step(SolutionActivity solution, int id) {
		// The previous label is the signal that the click took effect. If two adjacent questions
		// showed the same label text, the wait would run its full 5000 ms.
		String before = text(solution, R.id.question_answer_label);
		solution.findViewById(id).performClick();
		AppHost.idleUntil(5000, () -> shown(solution) && !before.equals(text(solution, R.id.question_answer_label)));
	}

	@Test
	public void resultPageShowsEachSolution() throws Exception {
		// heading_more opens the solutions at the first question, hence "1/3".
		resultPage().findViewById(R.id.heading_more).performClick();
		SolutionActivity solution = open(AppHost.nextStarted(2000));
		assertEquals("1/3", text(solution, R.id.counterText));
		assertEquals("本题正确选项为B", text(solution, R.id.question_answer_label));
		// The first child of the note container is the knowledge tag, which carries the practice
		// name that was passed in.
		TextView tag = (TextView) ((ViewGroup) solution.findViewById(R.id.question_note)).getChildAt(0);
		assertEquals("集合", tag.getText().toString());
		assertTrue(text(solution, R.id.question_details).startsWith("全站共作答1次"));

		// Question 30112 was answered A and marked wrong, so the label names both the right option
		// and the user's answer.
		step(solution, R.id.nextTouchView);
		assertEquals("2/3", text(solution, R.id.counterText));
		assertEquals("本题正确选项为C，您的答案是A", text(solution, R.id.question_answer_label));

		// The pencil opens the answer card; the chosen question comes back under request 1001.
		solution.findViewById(R.id.pencilButton).performClick();
		// The pencil starts the card for a result, and the card receives the answers of all three
		// questions.
		IntentForResult card = shadowOf(solution).getNextStartedActivityForResult();
		assertEquals(ChooseQuestionActivity.class.getName(), card.intent.getComponent().getClassName());
		assertEquals(3, ((List) card.intent.getSerializableExtra("questionAnswers")).size());
		// The card returns a zero-based index: 0 jumps back to the first question, shown as "1/3".
		shadowOf(solution).receiveResult(card.intent, Activity.RESULT_OK, new Intent().putExtra("questionIndex", 0));
		AppHost.idleUntil(5000, () -> text(solution, R.id.question_answer_label).equals("本题正确选项为B"));
		assertEquals("1/3", text(solution, R.id.counterText));
		// The first question has no previous one.
		solution.findViewById(R.id.prevTouchView).performClick();
		// A fixed idle instead of a wait, because the expected outcome is that nothing changes.
		AppHost.idle(300);
		assertEquals("1/3", text(solution, R.id.counterText));

		solution.findViewById(R.id.closeButton).performClick();
		assertTrue(solution.isFinishing());
	}

	@Test
	public void wrongBookShowsQuestionThenMaterial() throws Exception {
		AppHost.signIn("xiaoming@quiz.example", "123456");
		// Two wrong answers in subject 1 fill the wrong book. The second question is the material
		// question reached later.
		api("user/commitPractice?subject_id=1&practice_name=x&question_num=1&right_detail=10111:0&user_answer=10111:A");
		api("user/commitPractice?subject_id=1&practice_name=x&question_num=1&right_detail=102111:0&user_answer=102111:A");
		SubjectCatalog subject = new SubjectCatalog();
		subject.setSubjectId("1");
		Activity book = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ExerciseWrongDetailActivity.class)
				.putExtra("subject_catalog", subject));
		ViewGroup months = book.findViewById(R.id.ll_history_list);
		// The month rows are filled asynchronously. Child 1 of the first month row is the entry
		// that opens the solutions.
		AppHost.idleUntil(5000, () -> months.getChildCount() > 0);
		((ViewGroup) months.getChildAt(0)).getChildAt(1).performClick();
		SolutionActivity solution = open(AppHost.nextStarted(2000));
		assertEquals("1/2", text(solution, R.id.counterText));
		// A question from the book is reviewed: the answer shows after "查看答案".
		assertEquals(View.VISIBLE, solution.findViewById(R.id.question_review_layout).getVisibility());
		// Questions from the book start hidden behind the review layout, and reset_button reveals
		// the answer.
		solution.findViewById(R.id.reset_button).performClick();
		assertEquals(View.VISIBLE, solution.findViewById(R.id.question_answer_view).getVisibility());
		assertEquals("本题正确选项为C，您的答案是A", text(solution, R.id.question_answer_label));

		// A material question: the answer page, "查看材料" to the article and "开始答题" back.
		step(solution, R.id.nextTouchView);
		assertEquals("2/2", text(solution, R.id.counterText));
		// Page 0 of the pager holds the material article and page 1 the question, so a material
		// question opens on page 1.
		ViewPager pager = solution.findViewById(R.id.page);
		assertEquals(1, pager.getCurrentItem());
		solution.findViewById(R.id.question_help).performClick();
		assertEquals(0, pager.getCurrentItem());
		assertEquals("汉字的生命力", text(solution, R.id.practice_content));
		solution.findViewById(R.id.second_page).performClick();
		assertEquals(1, pager.getCurrentItem());
	}

	@Test
	public void answerCardErrorsAreShown() throws Exception {
		AppHost.signIn("xiaoming@quiz.example", "123456");
		// With type 1 and time 0 the server returns no answers, and the screen reports this only
		// by a toast.
		Intent day = new Intent(RuntimeEnvironment.getApplication(), SolutionActivity.class)
				.putExtra("subjectId", "3").putExtra("type", 1).putExtra("time", 0L);
		AppHost.start(day);
		AppHost.idleUntil(5000, () -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("没有获取到答案！", ShadowToast.getTextOfLatestToast());

		// A copy keeps subjectId and time but switches to type 3 with practice 99, which the
		// server does not hold.
		Intent practice = new Intent(day).putExtra("type", 3).putExtra("practiceId", "99");
		AppHost.start(practice);
		// Waits for the toast to change first, since the previous test step left the earlier
		// message as the latest toast.
		AppHost.idleUntil(5000, () -> !"没有获取到答案！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("练习记录不存在", ShadowToast.getTextOfLatestToast());
	}
}
