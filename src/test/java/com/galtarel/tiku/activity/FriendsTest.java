/*
 * Drives the friends screens under Robolectric against a local quiz server: the ranking opened
 * from the home menu, the add-friends search and its follow buttons, the top-students list, and a
 * search that matches nobody. Before each test a new server is started and xiaoming signs in, and
 * after each test the server is stopped. The helper texts waits for a list to fill, then joins one
 * field of every row with semicolons so that a whole column is checked as one string. The helper
 * tap sends a touch pair to a row. RankActivity.rankType and TikuApplication.version are statics
 * that the teardown sets back to 1.
 */
package com.galtarel.tiku.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.galtarel.tiku.activity.personal.ProfileTest.toastAfter;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.personal.PersonalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/** The ranking, adding friends through the search, the top students. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
	/**
	 * Replaced before each test and stopped after it.
	 */
	private QuizServer server;

	@Before
	public void startServer() throws Exception {
		server = QuizServer.start();
		// Runs only after the server is up, so every test acts as xiaoming, whose entry the
		// ranking test expects in second place.
		AppHost.signIn("xiaoming@quiz.example", "123456");
	}

	@After
	public void stopServer() {
		server.stop();
		// Statics outlive a test in this JVM, so they go back to 1 here before the next test opens
		// a screen.
		RankActivity.rankType = 1;
		TikuApplication.version = 1;
	}

	/** Waits until {@code list} shows {@code rows} rows and returns the text of {@code id} in each. */
	static String texts(ListView list, int rows, int id) {
		// Footers are left out of the count, so a list with two data rows and one footer gives 3 -
		// 1 = 2. The child-count check makes sure row views exist before getChildAt reads them.
		AppHost.idleUntil(5000, () -> list.getCount() - list.getFooterViewsCount() == rows && list.getChildCount() >= rows);
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < rows; i++) {
			// Each text is followed by ';', so rows 小红 and 小明 give "小红;小明;".
			s.append(((TextView) list.getChildAt(i).findViewById(id)).getText()).append(';');
		}
		return s.toString();
	}

	static void tap(View row) {
		// Sends a down and then an up at the same instant at point (1,1) inside the view, through
		// its touch dispatch instead of performClick.
		long t = SystemClock.uptimeMillis();
		row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
	}

	@Test
	public void rankingFromTheMenuWeeklyAndTotal() {
		AppHost.launch().findViewById(R.id.subject_menu_rank_iv).performClick();
		RankActivity rank = AppHost.start(AppHost.nextStarted(3000));
		// The first tab lists two people, and the second lists three.
		assertEquals("小红;小明;", texts(rank.rankList, 2, R.id.rank_people_name));
		assertEquals("经验值：65;经验值：37;", texts(rank.rankList, 2, R.id.rank_score));
		TextView own = (TextView) rank.rankList.getChildAt(1).findViewById(R.id.rank_people_name);
		// The signed-in user's own row is the second one and is drawn in this colour.
		assertEquals(Color.parseColor("#5AC5C1"), own.getCurrentTextColor());
		// On the second tab each score shows as a level instead of experience.
		rank.findViewById(R.id.activity_rank_tab_second).performClick();
		assertEquals("学霸;小红;小明;", texts(rank.rankList, 3, R.id.rank_people_name));
		assertEquals("10 级;7 级;5 级;", texts(rank.rankList, 3, R.id.rank_score));
		rank.findViewById(R.id.activity_rank_footer_add_friends).performClick();
		assertEquals(AddFriendsActivity.class.getName(), shadowOf(rank).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void addFriendsSearchesAndFollowsFromTheResults() {
		AddFriendsActivity add = Robolectric.buildActivity(AddFriendsActivity.class).setup().get();
		// Clears earlier toasts so the assertion below sees only the toast for the empty input.
		ShadowToast.reset();
		add.inputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals("请输入昵称/邮箱", ShadowToast.getTextOfLatestToast());
		// With the input empty, the search shows a toast and starts nothing.
		assertNull(shadowOf(add).getNextStartedActivity());
		add.inputEditText.setText("xueba");
		add.findViewById(R.id.rl_search).performClick();
		Intent search = shadowOf(add).getNextStartedActivity();
		assertEquals("xueba", search.getStringExtra("SearchKeyWord"));
		// The earlier intent was already taken off the queue. The keyboard search action on this
		// text starts nothing more, unlike the search button.
		add.inputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertNull(shadowOf(add).getNextStartedActivity());
		SearchFriendsResultActivity results = AppHost.start(search);
		ListView list = (ListView) results.findViewById(R.id.activity_recommend_list);
		assertEquals("学霸;", texts(list, 1, R.id.txt_name));
		assertEquals("关注;", texts(list, 1, R.id.txt_action));
		// Following shows a toast, and the row's action label changes from 关注 to 取消.
		assertEquals("关注成功", toastAfter(list.getChildAt(0).findViewById(R.id.txt_action)));
		assertEquals("取消;", texts(list, 1, R.id.txt_action));
		// Tapping the row opens the profile of user 3.
		tap(list.getChildAt(0).findViewById(R.id.layout_item));
		Intent profile = shadowOf(results).getNextStartedActivity();
		assertEquals(PersonalActivity.class.getName(), profile.getComponent().getClassName());
		assertEquals(3, profile.getIntExtra("UserId", 0));

		// offline, neither the button nor its row leaves the loading up
		PracticeHost.offline();
		// Both the action button and its surrounding layout report the lost network. Neither
		// leaves the loading dialog on screen.
		assertEquals("网络不可用，请检查网络", toastAfter(list.getChildAt(0).findViewById(R.id.txt_action)));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("网络不可用，请检查网络", toastAfter(list.getChildAt(0).findViewById(R.id.layout_action)));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void topStudentsFollowAndOpenProfiles() {
		AddFriendsActivity add = Robolectric.buildActivity(AddFriendsActivity.class).setup().get();
		add.findViewById(R.id.xueba_tuijian).performClick();
		RecommendActivity top = AppHost.start(shadowOf(add).getNextStartedActivity());
		ListView list = (ListView) top.findViewById(R.id.activity_recommend_list);
		assertEquals("学霸;小红;", texts(list, 2, R.id.rank_people_name));
		// 小红 starts out followed, so her button unfollows. 学霸 is then followed, which leaves the
		// labels "取消;关注;".
		assertEquals("取消成功", toastAfter(list.getChildAt(1).findViewById(R.id.guanzhu_btn)));
		assertEquals("关注成功", toastAfter(list.getChildAt(0).findViewById(R.id.guanzhu_btn)));
		assertEquals("取消;关注;", texts(list, 2, R.id.guanzhu_btn));
		tap(list.getChildAt(1).findViewById(R.id.rl_item));
		// The second row opens the profile of user 2.
		assertEquals(2, shadowOf(top).getNextStartedActivity().getIntExtra("UserId", 0));
	}

	@Test
	public void searchWithoutMatchSaysSo() {
		// An explicit intent with a keyword that matches no user.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchFriendsResultActivity.class);
		SearchFriendsResultActivity results = AppHost.start(intent.putExtra("SearchKeyWord", "nobody"));
		// Waits up to 5 s for the not-found toast, and the result list stays empty.
		assertTrue(AppHost.idleUntil(5000, () -> "没有找到相关用户".equals(ShadowToast.getTextOfLatestToast())));
		assertEquals(0, results.results.size());
	}
}
