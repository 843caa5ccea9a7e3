/*
 * Tests the popup menu of the practice screen against a live quiz server. Each test starts from a
 * freshly opened first knowledge-point practice held in q and taps items through
 * PracticeHost.menu. It then checks activity fields, the pixels of the scratch-pad dialog or the
 * result screen. The night flag is turned back off after every test.
 */
package com.galtarel.tiku.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.account.BreakthroughSuccess;
import com.galtarel.tiku.paper.view.TiKuUbbParagraphView;
import com.galtarel.tiku.service.PreferenceHelper;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import quizserver.QuizServer;

/** The practice menu: favourite, timer, scratch pad, night mode. */
@RunWith(RobolectricTestRunner.class)
public class PracticeMenuTest {
	private QuizServer server;
	private QuestionActivity q;

	@Before
	public void openPractice() throws Exception {
		server = QuizServer.start();
		q = PracticeHost.open(PracticeHost.firstPoint(PracticeHost.home()));
	}

	@After
	public void stopServer() {
		server.stop();
		// The night flag is stored in preferences, so it is reset here to keep later tests in day
		// colours.
		PreferenceHelper.putBoolean("night", false);
	}

	@Test
	public void favouriteIsSentWithTheCommit() throws Exception {
		// Marks 10111 and 10113 as favourites on the server, then reopens the practice so it loads
		// with those flags.
		PracticeHost.get("question/questionCollect", "question_id=10111");
		PracticeHost.get("question/questionCollect", "question_id=10113");
		q.finish();
		q = PracticeHost.open(PracticeHost.firstPoint(PracticeHost.home()));
		// Page 10111 is already a favourite, so this tap turns it off and the label offers to
		// collect again; the next tap, on 10112, turns it on.
		PracticeHost.menu(q, R.id.layout_collect);
		assertEquals("收藏", q.collectText.getText().toString());
		PracticeHost.answer(q, true);
		PracticeHost.menu(q, R.id.layout_collect);
		assertEquals("取消收藏", q.collectText.getText().toString());
		while (q.resultIntent == null) {
			PracticeHost.answer(q, true);
		}
		// The commit lists every question's flag in order: 10111 off, 10112 on, 10113 still on
		// from the server. That leaves two favourites on the server.
		assertTrue(q.resultIntent.getStringExtra("collect").startsWith("10111:0,10112:1,10113:1,"));
		AppHost.idleUntil(5000, q::isFinishing);
		assertEquals(2, PracticeHost.stats().get("collect_count"));
	}

	/**
	 * Folds a colon-separated clock into seconds: 01:05 gives 1*60+5 = 65, and 1:00:05 gives 3605.
	 */
	private static int seconds(CharSequence clock) {
		int s = 0;
		for (String part : clock.toString().split(":")) {
			s = s * 60 + Integer.parseInt(part);
		}
		return s;
	}

	@Test
	public void timerPausesAndResumes() {
		// After 5 s the first clock tap pauses the timer (icon selected) and the tap 10 s later
		// resumes it. Elapsed time must match the paused value within 100 ms, so the paused 10 s
		// are not counted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		PracticeHost.menu(q, R.id.layout_clock);
		View icon = q.menuView.findViewById(R.id.imageview_clock);
		assertTrue(icon.isSelected());
		long shown = SystemClock.elapsedRealtime() - q.timer.getBase();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		PracticeHost.menu(q, R.id.layout_clock);
		assertFalse(icon.isSelected());
		assertEquals(shown, SystemClock.elapsedRealtime() - q.timer.getBase(), 100);
		assertEquals(shown / 1000, seconds(q.timer.getText()));
	}

	/**
	 * Draws a horizontal line at height y from x 20 to x 200, so pixel x 100 of that row lies on
	 * it.
	 */
	private static void stroke(View pad, float y) {
		long t = SystemClock.uptimeMillis();
		pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
		pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, y, 0));
		pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, y, 0));
	}

	/**
	 * Renders the pad into a bitmap and reports whether pixel (100, y) is opaque black, the colour
	 * of a stroke.
	 */
	private static boolean inked(View pad, int y) {
		Bitmap bitmap = Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888);
		pad.draw(new Canvas(bitmap));
		return bitmap.getPixel(100, y) == 0xFF000000;
	}

	/** The scratch page on show: the pager lays page i out at i widths. */
	private static View page(ViewPager pager) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			// The page is matched by its left edge because child order need not follow page order.
			// With width 480 and current item 1, the child starting at 480 is returned.
			if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
				return pager.getChildAt(i);
			}
		}
		return null;
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void scratchPadDrawsClearsAndPages() {
		PracticeHost.menu(q, R.id.layout_scratch);
		shadowOf(Looper.getMainLooper()).idle();
		Dialog pad = ShadowDialog.getLatestDialog();
		assertEquals(View.VISIBLE, pad.findViewById(R.id.layout_hint).getVisibility());
		ViewPager pager = pad.findViewById(R.id.pager_guide);
		View first = page(pager);
		stroke(first, 100);
		stroke(first, 200);
		// Reset removes only the last stroke, at 200, and keeps the one at 100; clear then wipes
		// the page.
		pad.findViewById(R.id.btn_reset).performClick();
		assertTrue(inked(first, 100));
		assertFalse(inked(first, 200));
		pad.findViewById(R.id.btn_clear).performClick();
		assertFalse(inked(first, 100));
		stroke(first, 100);
		// Each scratch page keeps its own drawing: page 1 starts blank, and page 0 still shows its
		// stroke on return.
		pad.findViewById(R.id.btn_next).performClick();
		assertEquals(1, pager.getCurrentItem());
		assertFalse(inked(page(pager), 100));
		pad.findViewById(R.id.btn_prev).performClick();
		assertTrue(inked(page(pager), 100));
		pad.findViewById(R.id.btn_close).performClick();
		assertFalse(pad.isShowing());
		// Closing only hides the dialog, so the menu shows the same one again. Answering a
		// question closes it, and the next opening builds a new dialog whose hint stays hidden.
		PracticeHost.menu(q, R.id.layout_scratch);
		assertTrue(pad.isShowing());
		PracticeHost.answer(q, true);
		assertFalse(pad.isShowing());
		PracticeHost.menu(q, R.id.layout_scratch);
		assertNotSame(pad, ShadowDialog.getLatestDialog());
		assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.layout_hint).getVisibility());
	}

	private int color(int id) {
		return q.getResources().getColor(id);
	}

	@Test
	public void nightModeRecoloursThePagesAndTheResult() {
		PracticeHost.menu(q, R.id.layout_moon);
		assertTrue(PreferenceHelper.getBoolean("night", false));
		assertEquals("开灯", q.moonText.getText().toString());
		// Night mode recolours the pager background and the static paint that TiKuUbbParagraphView
		// draws paragraph text with.
		assertEquals(color(R.color.yj_color_bg_card_dark), ((ColorDrawable) q.pager.getBackground()).getColor());
		assertEquals(color(R.color.yj_color_text_dark), TiKuUbbParagraphView.paint.getColor());
		PracticeHost.menu(q, R.id.layout_moon);
		assertFalse(PreferenceHelper.getBoolean("night", true));
		assertEquals(color(R.color.yj_color_text), PracticeHost.page(q).questionPanel.questionText.getCurrentTextColor());
		// The third tap turns night mode on again, and the page reached by answering must also use
		// the dark-mode text colour.
		PracticeHost.menu(q, R.id.layout_moon);
		PracticeHost.answer(q, true);
		assertEquals(color(R.color.yj_color_text_dark), PracticeHost.page(q).questionPanel.questionText.getCurrentTextColor());
		while (q.resultIntent == null) {
			PracticeHost.answer(q, true);
		}
		BreakthroughSuccess success = AppHost.start(AppHost.nextStarted(5000));
		assertEquals(color(R.color.font_night_breakthrough_textcolor),
				((TextView) success.findViewById(R.id.score_number)).getCurrentTextColor());
	}
}
