/*
 * Drives the welcome screen that an app launch lands on, with a fake quiz server started before
 * and stopped after each test. One test feeds raw touch events straight into the intro pager and
 * checks how the next page's three items shift while dragging and where they settle after the
 * release animation. The other moves the pager, checks which drawable each indicator bar gets,
 * then taps the two tabs and checks the screens they start. Both tests read the activity's pager
 * and item fields directly.
 */
package com.galtarel.tiku.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import quizserver.QuizServer;

/** The intro pager of the welcome screen and its two tabs. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
	private QuizServer server;
	private LoginOrRegistActivity welcome;

	@Before
	public void launch() {
		server = QuizServer.start();
		// The cast throws ClassCastException if the launch lands on any screen other than the
		// welcome one, which fails setup before any test runs.
		welcome = (LoginOrRegistActivity) AppHost.launch();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * Builds one event whose down time and event time are both the current uptime, always at y 200
	 * with no meta state, and hands it to the pager itself, so no hit testing on the window
	 * happens; the caller must recycle nothing.
	 */
	private void touch(int action, float x) {
		long now = SystemClock.uptimeMillis();
		welcome.pager.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 200, 0));
	}

	@Test
	public void dragMovesTheNextPageItemsAndReleaseSlidesThemBack() {
		int width = welcome.pager.getWidth();
		// The finger goes down 10 px inside the right edge; with a 480 px pager that is x 470, and
		// the move below to x 270 is a 200 px pull to the left.
		touch(MotionEvent.ACTION_DOWN, width - 10);
		assertEquals(width / 2, welcome.pageOneItemA.getLeft());
		touch(MotionEvent.ACTION_MOVE, width - 210);
		// a 200 px drag moves the items by half of it, each at its own rate
		assertEquals(width / 2 - 110, welcome.pageOneItemA.getLeft());
		assertEquals(width / 2 - 80, welcome.pageOneItemB.getLeft());
		assertEquals(width / 2 - 40, welcome.pageOneItemC.getLeft());
		// Released where the last move ended, so the pager sees no extra distance between move and
		// release.
		touch(MotionEvent.ACTION_UP, width - 210);
		// the release animation reposts itself until its 400 ms are over: run it on a moving clock
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// Each pass runs one posted frame and then moves the fake clock 5 ms; the cap of 1000
		// passes (5 s of clock) keeps the test from hanging if the animation never stops
		// reposting, and the loop ends early once the main looper has nothing queued.
		for (int i = 0; i < 1000 && !looper.isIdle(); i++) {
			looper.runOneTask();
			ShadowSystemClock.advanceBy(Duration.ofMillis(5));
		}
		// After the release every item is flush with the pager again, left 0 and right equal to
		// its width, whatever rate it moved at.
		for (View item : new View[] { welcome.pageOneItemA, welcome.pageOneItemB, welcome.pageOneItemC }) {
			assertEquals(0, item.getLeft());
			assertEquals(width, item.getRight());
		}
		assertEquals(1, welcome.pager.getCurrentItem());
	}

	@Test
	public void indicatorFollowsThePageAndTabsOpenLoginAndRegister() {
		welcome.pager.setCurrentItem(2);
		// Lets the page change and the indicator update run before the backgrounds are read.
		AppHost.idle(100);
		View bars = welcome.findViewById(R.id.login_or_register_indicatorLayout);
		View third = ((android.view.ViewGroup) bars).getChildAt(2);
		View first = ((android.view.ViewGroup) bars).getChildAt(0);
		// Bar 2 matches the current page and shows the focus drawable, while bar 0 shows the
		// other, selected drawable.
		assertEquals(R.drawable.vertical_bar_focus, shadowOf(third.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.vertical_bar_selected, shadowOf(first.getBackground()).getCreatedFromResId());

		welcome.findViewById(R.id.login_tab).performClick();
		assertEquals(LoginActivity.class.getName(), AppHost.nextStarted(1000).getComponent().getClassName());
		welcome.findViewById(R.id.register_tab).performClick();
		// AppHost.start returns the activity the intent created, so the instanceof check proves
		// the register tab's intent really starts RegistActivity.
		assertTrue(AppHost.start(AppHost.nextStarted(1000)) instanceof RegistActivity);
	}
}
