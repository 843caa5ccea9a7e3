/*
 * Checks the subject home page: its knowledge-point tree with progress, its offline fallbacks, the
 * rows opening one at a time, and the unlocked-pet popup. Each test starts a fake quiz server,
 * resets the menu's static first-resume flag and signs in; tests that go offline stop the server
 * themselves and null the field so teardown skips it. answerOne records one right answer through
 * the app's API before launch, so the page has progress to show; row finds a top-level point's
 * view past the list headers.
 */
package com.galtarel.tiku.activity.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.MainSlidingMenuActivity;
import com.galtarel.tiku.activity.MaterialQuestionActivity;
import com.galtarel.tiku.activity.QuestionActivity;
import com.galtarel.tiku.model.ExerciseRecord;
import com.galtarel.tiku.model.SubjectCatalog;
import com.galtarel.tiku.service.PreferenceHelper;
import com.galtarel.tiku.service.TikuApi;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/** The subject home's knowledge-point tree (语文 for xiaoming), its counters and pet popup. */
@RunWith(RobolectricTestRunner.class)
public class SubjectHomeTest {
	/**
	 * The toast text the page shows when its data request fails.
	 */
	private static final String FAILED = "加载学科首页数据失败,请检查网络!";
	private QuizServer server;

	@Before
	public void signIn() throws Exception {
		server = QuizServer.start();
		// firstResume is static and survives between tests in one run, so it is set back each
		// time.
		MainSlidingMenuActivity.firstResume = true; // as in a fresh process: the menu opens
		AppHost.signIn("xiaoming@quiz.example", "123456");
	}

	@After
	public void stopServer() {
		// Null when a test has already stopped the server, so stop is not called twice.
		if (server != null) {
			server.stop();
		}
	}

	/** Answers 10111 (字音) right through the app's own give-up call. */
	private static void answerOne() throws Exception {
		boolean[] done = new boolean[1];
		// onFinish runs after success and after failure alike, so this only waits for the call to
		// end; the progress checks in the test are what show it succeeded.
		TikuApi.giveUpQuestion("1", "10111:1", "10111:C", new AsyncHttpResponseHandler() {
			@Override
			public void onFinish() {
				done[0] = true;
			}
		});
		assertTrue(AppHost.idleUntil(10000, () -> done[0]));
	}

	/** The row of the top-level point at {@code position}. */
	private static View row(Activity main, int position) {
		ListView list = main.findViewById(R.id.lv_subject_page_list);
		// Header views come first among the children, so with one header position 0 is child 1;
		// like any getChildAt this counts only rows on screen.
		return list.getChildAt(list.getHeaderViewsCount() + position);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void treeCarriesProgressAndTheCachedPageServesOffline() throws Exception {
		answerOne();
		Activity main = AppHost.launch();
		View page = main.findViewById(R.id.lv_subject_page_list);
		// The mastery figure arrives with the page reply, so waiting for it means the whole page
		// has been applied.
		assertTrue(AppHost.idleUntil(5000, () -> "100".equals(text(page, R.id.tv_mastery_percent_in_subject_page))));
		assertEquals("9", text(page, R.id.tv_study_day_count_in_subject_page));
		assertEquals("已刷1题", text(row(main, 0), R.id.tv_subject_subtitle));

		server.stop();
		server = null;
		ListView subjects = main.findViewById(R.id.subject_menu_category_lv);
		// Choosing the same subject again still builds a new page that asks the server, which is
		// now stopped, so the failure toast follows.
		subjects.performItemClick(null, 0, 0); // 语文 again: a new page asks the server
		assertTrue(AppHost.idleUntil(10000, () -> FAILED.equals(ShadowToast.getTextOfLatestToast())));
		// the asset's tree has no progress: this row comes from the page cached in the database
		assertTrue(AppHost.idleUntil(2000, () -> "已刷1题".equals(text(row(main, 0), R.id.tv_subject_subtitle))));
	}

	@Test
	public void firstVisitOfflineShowsTheAssetTree() {
		server.stop();
		server = null;
		Activity main = AppHost.launch();
		// With no server and nothing cached, launch shows the failure toast at once and the tree
		// comes from the bundled asset with no progress.
		assertEquals(FAILED, ShadowToast.getTextOfLatestToast());
		assertEquals("字音字形", text(row(main, 0), R.id.tv_subject_name));
		assertEquals("还未刷题", text(row(main, 0), R.id.tv_subject_subtitle));
	}

	@Test
	public void tapOpensOneRowAtATimeAndPointsStartTheirPractice() {
		Activity main = AppHost.launch();
		// Tapping a header expands that row's point list; the short idle lets the expansion run
		// before it is checked.
		row(main, 0).findViewById(R.id.rl_subject_header).performClick();
		AppHost.idle(100);
		ListView points = row(main, 0).findViewById(R.id.lv_points_list);
		assertEquals(View.VISIBLE, points.getVisibility());
		assertEquals(2, points.getChildCount());
		points.getChildAt(0).findViewById(R.id.item_sub_point).performClick();
		Intent practice = AppHost.nextStarted(1000);
		assertEquals(QuestionActivity.class.getName(), practice.getComponent().getClassName());
		assertEquals("1011", ((ExerciseRecord) practice.getSerializableExtra("knowledge_point")).getKnowledgeId());
		// The extra's default of -1 makes a missing question_type fail the check; 0 is sent for
		// this point.
		assertEquals(0, practice.getIntExtra("question_type", -1));
		assertEquals("1", ((SubjectCatalog) practice.getSerializableExtra("subject_catalog")).getSubjectId());

		row(main, 1).findViewById(R.id.rl_subject_header).performClick();
		AppHost.idle(100);
		// Opening row 1 closed row 0, so at most one row is expanded at a time, and a second tap
		// on the open row closes it.
		assertEquals(View.GONE, row(main, 0).findViewById(R.id.lv_points_list).getVisibility());
		assertEquals(View.VISIBLE, row(main, 1).findViewById(R.id.lv_points_list).getVisibility());
		row(main, 1).findViewById(R.id.rl_subject_header).performClick();
		AppHost.idle(100);
		assertEquals(View.GONE, row(main, 1).findViewById(R.id.lv_points_list).getVisibility());

		row(main, 1).findViewById(R.id.ll_expand_layout).performClick(); // 现代文阅读: a material point
		practice = AppHost.nextStarted(1000);
		assertEquals(MaterialQuestionActivity.class.getName(), practice.getComponent().getClassName());
		// This point starts the material screen and is sent with question_type 1 instead of 0.
		assertEquals(1, practice.getIntExtra("question_type", -1));
	}

	@Test
	public void unlockedPetPopsUpOnce() {
		// The helper is set up with the application first so that the static putInt and getInt
		// below have a store to use.
		PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());
		PreferenceHelper.putInt("POP_PET", 2); // set when a practice reaches level 7
		AppHost.launch();
		AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(popup.isShowing());
		ImageView pet = popup.findViewById(R.id.iv_dialog_pop_pet);
		assertEquals(R.drawable.chick_eat, shadowOf(pet.getDrawable()).getCreatedFromResId());
		popup.findViewById(R.id.bt_dialog_pop_pet).performClick();
		assertFalse(popup.isShowing());
		// The popup's button closes it and sets the stored value to -1, so the next launch shows
		// no popup.
		assertEquals(-1, PreferenceHelper.getInt("POP_PET"));
	}
}
