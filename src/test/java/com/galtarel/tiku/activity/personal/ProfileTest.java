/*
 * Checks the own profile, another user's profile and the pet choice against a fake quiz server
 * started before and stopped after each test. The helper open starts a profile page and waits
 * until its reply has filled the header. drawUntil keeps drawing a screen while the looper runs,
 * because the pet pager only scrolls when drawn. toastAfter clicks a view and returns the toast
 * its reply shows. Tests sign in as different accounts and reach the pages either from the app's
 * own navigation or by building the activity directly.
 */
package com.galtarel.tiku.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.RankActivity;
import com.galtarel.tiku.activity.subject.SubjectMenuFragment;
import com.galtarel.tiku.service.TikuApi;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/** The own profile, another user's profile with follow and unfollow, changing the pet. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
	private QuizServer server;

	@Before
	public void startServer() {
		server = QuizServer.start();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Starts the profile page that {@code intent} names and waits until its reply has filled it. */
	static PersonalActivity open(Intent intent) {
		PersonalActivity page = AppHost.start(intent);
		// The header text stays empty until the profile reply is applied, so a non-empty length is
		// the sign that the page is filled.
		assertTrue(AppHost.idleUntil(5000, () -> page.questionCountText.length() > 0));
		return page;
	}

	/** Runs the main looper and draws the window, as a display would, until {@code done} holds: the pet pager scrolls as it draws. */
	static boolean drawUntil(Activity activity, BooleanSupplier done) {
		View root = activity.getWindow().getDecorView();
		// The bitmap is sized to the laid-out window; Bitmap.createBitmap throws
		// IllegalArgumentException if the decor view still has zero width or height, so the
		// activity must be set up and laid out first.
		Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
		return AppHost.idleUntil(3000, () -> {
			root.draw(canvas);
			return done.getAsBoolean();
		});
	}

	/** Clicks {@code clicked} and returns the toast that the reply shows. */
	public static String toastAfter(View clicked) {
		// Resetting first keeps a toast from an earlier step from being returned; if no toast
		// appears within 5 s the method returns null and the caller's equality check fails.
		ShadowToast.reset();
		clicked.performClick();
		AppHost.idleUntil(5000, () -> ShadowToast.getTextOfLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void ownProfileOpensFromTheMenuPet() throws Exception {
		AppHost.signIn("xiaoming@quiz.example", "123456");
		AppHost.launch();
		SubjectMenuFragment.petView.performClick();
		PersonalActivity page = open(AppHost.nextStarted(3000));
		assertEquals("小明", page.questionCountText.getText().toString());
		assertEquals("2", page.rankText.getText().toString());
		assertEquals("名/2", page.rankLabel.getText().toString());
		assertEquals(View.VISIBLE, page.emptyText.getVisibility());
		assertNotNull(page.petGifView.getDrawable());
		// A one-element array lets the anonymous handler set a flag that the lambda below can
		// read, since both need an effectively final variable.
		boolean[] practised = new boolean[1];
		// Commits a practice of one right answer through the app's own API, so the refreshed
		// statistics below come from the server rather than from the page.
		TikuApi.commitPractice("3", "", "1", "", "10111:C", "", "1", "0", "5", "1", "30", new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(String content) {
				practised[0] = true;
			}
		});
		assertTrue(AppHost.idleUntil(5000, () -> practised[0]));
		// The page shows the new counts only after this refresh; before it the grid has no
		// entries.
		page.findViewById(R.id.stats_refresh).performClick();
		assertTrue(AppHost.idleUntil(5000, () -> page.petGridAdapter.getCount() == 1));
		assertEquals("1", page.solvedCountText.getText().toString());
		assertEquals("100%", page.accuracyText.getText().toString());
		// Tapping the pet clears firstResume at once and it is set again later, which the two
		// checks below observe in that order.
		page.petGifView.performClick();
		assertFalse(page.firstResume);
		assertTrue(AppHost.idleUntil(5000, () -> page.firstResume));
		// Scrolled 500 px down the previous-pet arrow is hidden, and back at the top it shows
		// again.
		page.scrollView.scrollTo(0, 500);
		assertEquals(View.INVISIBLE, page.petPrevIcon.getVisibility());
		page.scrollView.scrollTo(0, 0);
		assertEquals(View.VISIBLE, page.petPrevIcon.getVisibility());
		page.petPrevIcon.performClick();
		assertEquals(ChangePetActivity.class.getName(), AppHost.nextStarted(1000).getComponent().getClassName());
	}

	@Test
	public void otherProfileFromARankRowFollowsAndUnfollows() throws Exception {
		AppHost.signIn("xiaoming@quiz.example", "123456");
		// The rank screen is built directly, so no main screen or menu is involved in this test.
		RankActivity rank = Robolectric.buildActivity(RankActivity.class).setup().get();
		ListView list = (ListView) rank.findViewById(R.id.activity_rank_list);
		assertTrue(AppHost.idleUntil(5000, () -> list.getChildCount() > 1));
		list.getChildAt(0).findViewById(R.id.rl_item).performClick();
		Intent intent = shadowOf(rank).getNextStartedActivity();
		assertEquals(2, intent.getIntExtra("UserId", 0));
		PersonalActivity page = open(intent);
		assertEquals("小红", page.questionCountText.getText().toString());
		// The other user's page shows flipper child 2 and has no previous-pet arrow at all, since
		// GONE removes it from the layout.
		assertEquals(2, page.petFlipper.getDisplayedChild());
		assertEquals(View.GONE, page.petPrevIcon.getVisibility());
		// The first button's reply switches the flipper from child 2 to 1 and the second button's
		// reply switches it back, so each tap is checked only after its toast has arrived.
		assertEquals("取消成功", toastAfter(page.shareButton));
		assertEquals(1, page.petFlipper.getDisplayedChild());
		assertEquals("添加成功", toastAfter(page.challengeButton));
		assertEquals(2, page.petFlipper.getDisplayedChild());
	}

	@Test
	public void changedPetShowsOnTheProfile() throws Exception {
		AppHost.signIn("xueba@quiz.example", "123456");
		ActivityController<PersonalActivity> profile = Robolectric.buildActivity(PersonalActivity.class).setup();
		PersonalActivity page = profile.get();
		// The pet id on the page comes from the profile reply, so the test waits for it to reach
		// 1.
		assertTrue(AppHost.idleUntil(5000, () -> page.lastPetId == 1));
		assertEquals(View.VISIBLE, page.newFlagIcon.getVisibility());
		page.petPrevIcon.performClick();
		ChangePetActivity pets = AppHost.start(shadowOf(page).getNextStartedActivity());
		assertEquals(0, pets.buttonFlipper.getDisplayedChild());
		pets.nextButton.performClick();
		// The next button starts a pager scroll that advances only while the screen is drawn;
		// canSwitch turns true when the scroll has settled.
		assertTrue(drawUntil(pets, () -> pets.canSwitch));
		assertEquals("点点", pets.nameText.getText().toString());
		assertEquals("经验X1.2", pets.expText.getText().toString());
		assertEquals(1, pets.buttonFlipper.getDisplayedChild());
		assertEquals("设置成功", toastAfter(pets.findViewById(R.id.confirm_btn)));
		// A confirmed change is written to the signed-in user in memory, not only to the server.
		assertEquals(2, TikuApplication.getCurrentUser().getPetId());
		// Pausing and resuming the profile makes it load again, which is how the page picks up pet
		// 2 and hides the new flag.
		profile.pause().resume();
		assertTrue(AppHost.idleUntil(5000, () -> page.lastPetId == 2));
		assertEquals(View.INVISIBLE, page.newFlagIcon.getVisibility());
		pets.nextButton.performClick();
		assertTrue(drawUntil(pets, () -> pets.canSwitch));
		// The pager now sits on the pet after the chosen one, which this account cannot use.
		assertEquals(View.VISIBLE, pets.unavailableText.getVisibility());
	}

	@Test
	public void lockedPetSaysItsLevel() throws Exception {
		AppHost.signIn("xiaoming@quiz.example", "123456");
		ChangePetActivity pets = Robolectric.buildActivity(ChangePetActivity.class).setup().get();
		pets.nextButton.performClick();
		assertTrue(drawUntil(pets, () -> pets.canSwitch));
		// For this account the second pet is locked, so the flipper shows child 2 and the unlock
		// text names its level.
		assertEquals(2, pets.buttonFlipper.getDisplayedChild());
		assertEquals("7级解锁", ((TextView) pets.findViewById(R.id.unlock_text)).getText().toString());
	}
}
