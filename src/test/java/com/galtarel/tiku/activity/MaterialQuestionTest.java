/*
 * Drives the material question screen, where an article is followed by its questions, through
 * answering and grading. It also covers a failed submit with retry, giving up, the options menu,
 * and which screen a point's name opens. The helper open builds the screen as the host does and
 * waits for its question pager or for a screen it moves on to. The helper answer picks options on
 * the current page and waits until the pager moves on or a result intent exists. Setup clears the
 * preferences helper's static instance, so preferences from an earlier test's application are not
 * reused.
 */
package com.galtarel.tiku.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.account.BreakthroughFailture;
import com.galtarel.tiku.activity.account.BreakthroughSuccess;
import com.galtarel.tiku.helper.IntentUtil;
import com.galtarel.tiku.model.ExerciseRecord;
import com.galtarel.tiku.model.SubjectCatalog;
import com.galtarel.tiku.paper.answer.QuestionPageFragment;
import com.galtarel.tiku.service.PreferenceHelper;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import quizserver.QuizServer;

/** Material questions (an article, then its questions), answered, graded and submitted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaterialQuestionTest {
	private QuizServer server;

	@Before
	public void startServer() throws Exception {
		server = QuizServer.start();
		// The app's preferences helper keeps the first application's preferences in a static field.
		ReflectionHelpers.setStaticField(PreferenceHelper.class, "instance", null);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Starts the screen as the host does and waits for its question list (or the screen it moves on to). */
	ActivityController<MaterialQuestionActivity> open(Intent intent) throws Exception {
		ActivityController<MaterialQuestionActivity> screen = Robolectric.buildActivity(MaterialQuestionActivity.class, intent).setup();
		MaterialQuestionActivity m = screen.get();
		// A point with every question already answered starts another screen instead of building
		// the pager, so either outcome ends the wait.
		AppHost.idleUntil(5000, () -> m.questionPagerFragment != null || peekStarted() != null);
		// A further 200 ms of idling lets work queued after the pager appears run before the test
		// inspects the screen.
		AppHost.idle(200);
		return screen;
	}

	static Intent peekStarted() {
		// Peeking leaves the intent in place, so a later nextStarted still sees it.
		return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
	}

	static Intent intentFor(String subjectId, String subject, String kId, String name) {
		SubjectCatalog catalog = new SubjectCatalog();
		catalog.setSubjectId(subjectId);
		catalog.setSubjectName(subject);
		ExerciseRecord point = new ExerciseRecord();
		point.setKnowledgeId(kId);
		point.setName(name);
		Bundle extras = new Bundle();
		extras.putSerializable("subject_catalog", catalog);
		// The extras go both into the builder and onto the intent it returns, so the catalog
		// travels whatever screen the builder chose from the point.
		return IntentUtil.buildIntent(RuntimeEnvironment.getApplication(), point, null, extras).putExtras(extras);
	}

	static QuestionPageFragment page(MaterialQuestionActivity m) {
		// The page is the fragment at the pager's current index in the pager fragment's question
		// list.
		return (QuestionPageFragment) m.questionPagerFragment.questions.get(m.questionPagerFragment.viewPager.getCurrentItem());
	}

	/** Picks the options (and submits a multiple choice), then waits for the result popup to move on or the end. */
	static void answer(MaterialQuestionActivity m, String keys) {
		QuestionPageFragment shown = page(m);
		for (String key : keys.split(",")) {
			// Each letter maps to an option index: A is 0 and B is 1, so "A,B" clicks children 0
			// and 1.
			shown.optionPanel.getChildAt(key.charAt(0) - 'A').performClick();
		}
		// A single choice moves on by itself; only a multiple choice, with a non-zero multiAnswer,
		// needs the submit button.
		if (shown.question.getMultiAnswer() != 0) {
			shown.getView().findViewById(R.id.submit).performClick();
		}
		// The answer is done when a different page shows, or when a result intent is set after the
		// last question.
		assertTrue(AppHost.idleUntil(8000, () -> page(m) != shown || m.resultIntent != null));
	}

	static Dialog shownDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Only a dialog that is showing counts, so a dismissed latest dialog reads as none.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	@Test
	public void readingPointFromSubjectHomeEndsOnPassPageWithServersReply() throws Exception {
		AppHost.signIn("xiaoming@quiz.example", "123456");
		ListView points = (ListView) AppHost.launch().findViewById(R.id.lv_subject_page_list);
		AppHost.idle(500);
		// header, 字音字形, 现代文阅读
		points.getChildAt(2).findViewById(R.id.iv_subject_arrow).performClick();
		Intent next = AppHost.nextStarted(3000);
		assertEquals(MaterialQuestionActivity.class.getName(), next.getComponent().getClassName());
		MaterialQuestionActivity m = open(next).get();

		// The article title fills the content view, and three questions show as 1/3 with three
		// dots.
		assertEquals("汉字的生命力", ((TextView) m.findViewById(R.id.practice_content)).getText().toString());
		assertEquals("1/3", ((TextView) m.findViewById(R.id.tv_question_progress)).getText().toString());
		assertEquals(3, m.dotsContainer.getChildCount());
		// first time: the article's tip and the menu open by themselves
		assertTrue(m.popupWindow.isShowing());
		// The tip dialog is closed first; then the menu's LinearLayout2 entry stars the point, and
		// its label switches to the cancel text.
		shownDialog().findViewById(R.id.btn_close).performClick();
		assertNull(shownDialog());
		m.popupView.findViewById(R.id.LinearLayout2).performClick();
		assertEquals("取消收藏", m.collectTextView.getText().toString());
		m.popupWindow.dismiss();

		// The second page shows its own tip, which is closed before the first answer.
		m.findViewById(R.id.second_page).performClick();
		AppHost.idle(200);
		assertEquals(1, m.viewPager.getCurrentItem());
		shownDialog().findViewById(R.id.btn_close).performClick();
		// Each answer moves to the next question; the third, a multiple choice answered A,B, is
		// submitted and ends the set.
		answer(m, "B");
		assertEquals("2/3", ((TextView) m.findViewById(R.id.tv_question_progress)).getText().toString());
		answer(m, "C");
		answer(m, "A,B");

		Intent result = AppHost.nextStarted(5000);
		assertEquals(BreakthroughSuccess.class.getName(), result.getComponent().getClassName());
		// The pass page gets results as id:1 joined by commas and answers as id:answer joined by
		// semicolons. Its collect value has 1 only for 102111, the question starred above.
		assertEquals("102111:1,102112:1,102113:1", result.getStringExtra("right_detail"));
		assertEquals("102111:B;102112:C;102113:A,B", result.getStringExtra("user_answer"));
		assertEquals("102111:1,102112:0,102113:0", result.getStringExtra("collect"));
		assertEquals("1", result.getStringExtra("isMaterial"));
		// content carries the server's reply to the submit, which here contains an improve key.
		assertTrue(result.getStringExtra("content").contains("\"improve\""));
		assertTrue(m.isFinishing());
	}

	@Test
	public void wrongAnswersCostLivesAndAFailedSubmitOffersRetryThenTheFailPage() throws Exception {
		AppHost.signIn("xiaoming@quiz.example", "123456");
		MaterialQuestionActivity m = open(intentFor("2", "英语", "2021", "记叙文完形填空")).get();
		assertEquals("A Small Kindness", m.questions.get(0).getArticle().getTitle());
		// Page 0 is the article, so the first question is at index 1.
		m.viewPager.setCurrentItem(1);
		answer(m, "D");
		answer(m, "D");
		// Each wrong answer removes a dot; after two wrong answers one dot is left, and it can
		// disappear late, so the test waits.
		AppHost.idleUntil(2000, () -> m.dotsContainer.getChildCount() == 1);
		// With the server stopped, the submit after the last answer fails.
		server.stop();
		answer(m, "D");

		assertTrue(AppHost.idleUntil(5000, () -> shownDialog() != null));
		Dialog failed = shownDialog();
		assertEquals("答案提交失败，点击‘确定’重试，点击‘取消’放弃！", ((TextView) failed.findViewById(R.id.messageText)).getText().toString());
		// Confirming retries the submit, which fails again while the server is still down and
		// opens a new dialog; cancelling that dialog gives up.
		failed.findViewById(R.id.btn_confirm).performClick();
		assertTrue(AppHost.idleUntil(5000, () -> shownDialog() != null && shownDialog() != failed));
		shownDialog().findViewById(R.id.btn_cancel).performClick();

		Intent result = AppHost.nextStarted(3000);
		assertEquals(BreakthroughFailture.class.getName(), result.getComponent().getClassName());
		assertEquals("0", result.getStringExtra("isPass"));
		// All three results are 0 because every answer was wrong, and content is absent because
		// the server never replied.
		assertEquals("202111:0,202112:0,202113:0", result.getStringExtra("right_detail"));
		assertNull(result.getStringExtra("content"));
		assertEquals(0, m.dotsContainer.getChildCount());
		// The server is restarted so the After method has a running server to stop.
		server = QuizServer.start();
	}

	@Test
	public void givingUpRecordsTheRestSoTheNextVisitFindsAllDone() throws Exception {
		AppHost.signIn("xueba@quiz.example", "123456");
		ActivityController<MaterialQuestionActivity> first = open(intentFor("1", "语文", "1021", "论述类文本阅读"));
		MaterialQuestionActivity m = first.get();
		assertEquals("慢阅读的价值", m.questions.get(0).getArticle().getTitle());
		m.viewPager.setCurrentItem(1);
		answer(m, "B");
		answer(m, "C");
		// Backing out after two of three answers asks whether to give up; confirming records the
		// unanswered third question as Z and counts it wrong.
		m.onBackPressed();
		assertEquals("是否放弃本次做题？需要把题目做完结果才会保存。", ((TextView) shownDialog().findViewById(R.id.messageText)).getText().toString());
		shownDialog().findViewById(R.id.btn_confirm).performClick();
		assertTrue(m.isFinishing());
		assertEquals("102121:1,102122:1,102123:0", m.rightDetail);
		assertEquals("102121:B;102122:C;102123:Z", m.userAnswer);
		AppHost.idle(500);
		// The first screen is torn down before the same point is opened again.
		first.pause().stop().destroy();

		// Every question of the point now has an answer, so the screen starts finish-all instead
		// of building its pages.
		MaterialQuestionActivity again = open(intentFor("1", "语文", "1021", "论述类文本阅读")).get();
		Intent finishAll = AppHost.nextStarted(3000);
		assertEquals(FinishAllActivity.class.getName(), finishAll.getComponent().getClassName());
		assertTrue(again.fragments.isEmpty());
		Activity done = AppHost.start(finishAll);
		// Choosing another round builds the point's questions again, two fragments, with the same
		// article first.
		done.findViewById(R.id.btn_finish_all_exit).performClick();
		AppHost.idle(300);
		assertEquals(2, again.fragments.size());
		assertEquals("慢阅读的价值", again.questions.get(0).getArticle().getTitle());
	}

	@Test
	public void menuPausesTheTimerAndSwitchesNightMode() throws Exception {
		AppHost.signIn("xiaoming@quiz.example", "123456");
		MaterialQuestionActivity m = open(intentFor("1", "语文", "1021", "论述类文本阅读")).get();
		// The timer runs for a second before the menu's first entry pauses it; shown is the
		// elapsed time at the moment of pausing.
		AppHost.idle(1000);
		m.popupView.findViewById(R.id.LinearLayout1).performClick();
		// Elapsed time is the current elapsedRealtime minus the chronometer's base.
		long shown = SystemClock.elapsedRealtime() - m.chronometer.getBase();
		AppHost.idle(2000);
		m.popupView.findViewById(R.id.LinearLayout1).performClick();
		// the two seconds of the pause are not counted
		assertEquals(shown, SystemClock.elapsedRealtime() - m.chronometer.getBase(), 500);

		// The LinearLayout4 entry turns night mode on: it saves the night preference, switches the
		// label, closes the menu and hides the page's next arrow.
		m.popupView.findViewById(R.id.LinearLayout4).performClick();
		assertTrue(PreferenceHelper.getBoolean("night", false));
		assertEquals("开灯", m.moonTextView.getText().toString());
		assertFalse(m.popupWindow.isShowing());
		assertEquals(View.GONE, page(m).nextArrow.getVisibility());
	}

	@Test
	public void onlyMaterialPointNamesOpenThisScreen() {
		// The first three material point names open this screen, while the plain name 字音 opens the
		// ordinary question screen.
		assertEquals(MaterialQuestionActivity.class.getName(), intentFor("1", "语文", "1041", "古代诗歌鉴赏").getComponent().getClassName());
		assertEquals(MaterialQuestionActivity.class.getName(), intentFor("1", "语文", "1051", "名句名篇默写").getComponent().getClassName());
		assertEquals(MaterialQuestionActivity.class.getName(), intentFor("2", "英语", "2031", "完型填空").getComponent().getClassName());
		assertEquals(QuestionActivity.class.getName(), intentFor("1", "语文", "1011", "字音").getComponent().getClassName());
	}
}
