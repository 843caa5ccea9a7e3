/*
 * Each test signs in, and most first commit one practice through TikuApi.commitPractice. It then
 * opens an exercise screen with the subject extra and waits on the main looper until the server's
 * reply has filled the screen. Finally it clicks and checks the intent that was started. The
 * search test instead replaces the current user before opening the overview.
 */
package com.galtarel.tiku.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.common.NodataActivity;
import com.galtarel.tiku.model.SubjectCatalog;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.service.TikuApi;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/** My practice, the wrong book, favourites, history and the search by id. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseTest {
	private QuizServer server;

	@Before
	public void startServer() {
		server = QuizServer.start();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Practises 理数 as the app commits it: 30111 wrong, 30112 right and collected. */
	private static void practise() throws Exception {
		// One-element array, so the anonymous handler can set it. onFinish marks the end of the
		// request whether it succeeded or failed.
		boolean[] done = new boolean[1];
		TikuApi.commitPractice("3", "集合", "2", "30111:0,30112:1", "30111:B;30112:A", "30112:1", "1", "1", "10",
				"0", "60", new AsyncHttpResponseHandler() {
					@Override
					public void onFinish() {
						done[0] = true;
					}
				});
		// The test fails if the commit has not finished within 10 seconds.
		assertTrue(AppHost.idleUntil(10000, () -> done[0]));
	}

	private static Intent withSubject(Class<?> screen) {
		// Only the subject's id and name are filled in; the subject goes to the screen in the
		// subject_catalog extra.
		SubjectCatalog subject = new SubjectCatalog();
		subject.setSubjectId("3");
		subject.setSubjectName("理数");
		return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("subject_catalog", subject);
	}

	/** The first day of the first month: the month view's header is followed by one row a day. */
	private static View firstDay(ExerciseWrongDetailActivity screen) {
		// Child 0 of listLayout is the first month's view; inside it, child 0 is the header and
		// child 1 is the first day row.
		return ((ViewGroup) screen.listLayout.getChildAt(0)).getChildAt(1);
	}

	@Test
	public void overviewCountsOpenTheirBooks() throws Exception {
		AppHost.signIn("xiaoming@quiz.example", "123456");
		practise();
		ExerciseActivity screen = AppHost.start(withSubject(ExerciseActivity.class));
		// The wait ends when accuracyView shows the expected text. The other two counts are then
		// read without more idling, so they must already be set by then.
		assertTrue(AppHost.idleUntil(10000, () -> "1道".contentEquals(screen.accuracyView.getText())));
		assertEquals("1道", screen.correctCountView.getText().toString());
		assertEquals("2道", screen.wrongCountView.getText().toString());
		screen.findViewById(R.id.rl_wrong_question).performClick();
		assertEquals(ExerciseWrongDetailActivity.class.getName(),
				AppHost.nextStarted(1000).getComponent().getClassName());
	}

	@Test
	public void emptyBooksShowTheirMessages() throws Exception {
		// No practice is committed in this test, and wrongCountView reading 0道 marks the reply's
		// arrival.
		AppHost.signIn("xueba@quiz.example", "123456");
		ExerciseActivity screen = AppHost.start(withSubject(ExerciseActivity.class));
		assertTrue(AppHost.idleUntil(10000, () -> "0道".contentEquals(screen.wrongCountView.getText())));
		screen.findViewById(R.id.rl_history).performClick();
		// Each empty book opens NodataActivity, with its message in the showmessage extra.
		Intent next = AppHost.nextStarted(1000);
		assertEquals(NodataActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("还没有历史练习呢~", next.getStringExtra("showmessage"));
		screen.findViewById(R.id.rl_favorites).performClick();
		assertEquals("还没有收藏呢~", AppHost.nextStarted(1000).getStringExtra("showmessage"));
	}

	@Test
	public void wrongBookDayOpensItsQuestions() throws Exception {
		AppHost.signIn("xiaoming@quiz.example", "123456");
		practise();
		ExerciseWrongDetailActivity screen = AppHost.start(withSubject(ExerciseWrongDetailActivity.class));
		// One child in listLayout means the reply has been built into one month group.
		assertTrue(AppHost.idleUntil(10000, () -> screen.listLayout.getChildCount() == 1));
		View day = firstDay(screen);
		// texts joins every TextView under the row, so the count is found wherever it sits in the
		// row's layout.
		assertTrue(texts(day).contains("1道错题"));
		day.performClick();
		Intent next = AppHost.nextStarted(1000);
		assertEquals(SolutionActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(1, next.getIntExtra("type", 0));
	}

	@Test
	public void favouritesListTheirDays() throws Exception {
		AppHost.signIn("xiaoming@quiz.example", "123456");
		practise();
		ExerciseFavoritesActivity screen = AppHost.start(withSubject(ExerciseFavoritesActivity.class));
		assertTrue(AppHost.idleUntil(10000, () -> screen.listLayout.getChildCount() == 1));
	}

	@Test
	public void historyRowOpensThatPractice() throws Exception {
		AppHost.signIn("xiaoming@quiz.example", "123456");
		practise();
		ExerciseHistoryActivity screen = AppHost.start(withSubject(ExerciseHistoryActivity.class));
		assertTrue(AppHost.idleUntil(10000, () -> screen.historyItems.size() == 1));
		// listView holds the history ListView as its first child rather than being the list
		// itself.
		ListView list = (ListView) screen.listView.getChildAt(0);
		// Clicking position 1 must open the first history item, so position 0 is not an item. The
		// click is made with a null view.
		list.performItemClick(null, 1, 1);
		Intent next = AppHost.nextStarted(1000);
		assertEquals(SolutionActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(3, next.getIntExtra("type", 0));
		assertEquals(screen.historyItems.get(0).getPracticeId(), next.getStringExtra("practiceId"));
	}

	@Test
	public void adminSearchesAQuestionById() throws Exception {
		UserProfile user = AppHost.signIn("xiaoming@quiz.example", "123456");
		// The signed-in user is renamed and stored as the current user before the overview opens;
		// the admin button is clicked on that screen next.
		user.setUserName("admin01@mail.example");
		TikuApplication.setCurrentUser(user);
		ExerciseActivity overview = AppHost.start(withSubject(ExerciseActivity.class));
		overview.findViewById(R.id.btn_admin).performClick();
		SearchQuestionByIdActivity screen = AppHost.start(AppHost.nextStarted(1000));
		screen.findViewById(R.id.activity_search_by_id_input_submit).performClick();
		// An empty input gets its toast straight from the click, with no idling.
		assertEquals("请输入题目ID", ShadowToast.getTextOfLatestToast());
		screen.idInput.setText("99999");
		screen.findViewById(R.id.activity_search_by_id_input_submit).performClick();
		// An unknown id needs the server's reply before its toast shows, hence the wait.
		assertTrue(AppHost.idleUntil(10000, () -> "题目不存在".equals(ShadowToast.getTextOfLatestToast())));
		screen.idInput.setText("30111");
		screen.findViewById(R.id.activity_search_by_id_input_submit).performClick();
		Intent next = AppHost.nextStarted(10000);
		assertEquals(SolutionActivity.class.getName(), next.getComponent().getClassName());
		// A found question opens SolutionActivity with questionIds holding the single entry id:0.
		assertEquals("30111:0", next.getStringExtra("questionIds"));
	}

	/**
	 * Depth-first text of every TextView under view, each child's text followed by '|'. A leaf
	 * that is not a TextView gives an empty string.
	 */
	private static String texts(View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString();
		}
		StringBuilder all = new StringBuilder();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				all.append(texts(((ViewGroup) view).getChildAt(i))).append('|');
			}
		}
		return all.toString();
	}
}
