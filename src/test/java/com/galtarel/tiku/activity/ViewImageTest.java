/*
 * Opens an image from a solution's analysis in the full-screen viewer and closes it with a tap,
 * and checks the toast shown when an image cannot load. `find` locates the result-grid cell by its
 * text, and `tap` synthesizes a touch, because the analysis view and the viewer react to touches
 * and not to performClick.
 */
package com.galtarel.tiku.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/** An image of a solution opens full screen; a tap closes it. */
@RunWith(RobolectricTestRunner.class)
public class ViewImageTest {
	private QuizServer server;

	@Before
	public void startServer() {
		server = QuizServer.start();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * Depth-first search that returns the first TextView whose text matches exactly, or null. The
	 * loop's instanceof check stops non-group views from being walked.
	 */
	private static View find(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static void tap(View view, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// A down and an up at the same time and point make a tap with no movement, so it cannot be
		// read as a drag or a long press.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
	}

	@Test
	public void solutionImageOpensFullScreen() throws Exception {
		// The third cell of the result grid: 30113, whose analysis ends with a diagram.
		find(SolutionTest.resultPage().findViewById(R.id.result_grid), "3").performClick();
		SolutionActivity solution = SolutionTest.open(AppHost.nextStarted(2000));
		assertEquals("3/3", SolutionTest.text(solution, R.id.counterText));
		View analysis = solution.findViewById(R.id.answer_panel).findViewById(R.id.content_ubb_view);
		// Drawing once into a bitmap of the view's own size renders its content before the tap.
		// createBitmap rejects zero sizes, so the view must already be laid out.
		analysis.draw(new Canvas(Bitmap.createBitmap(analysis.getWidth(), analysis.getHeight(), Bitmap.Config.ARGB_8888)));
		// 20 px from the left and 30 px above the bottom lands on the diagram that ends the
		// analysis.
		tap(analysis, 20, analysis.getHeight() - 30);

		Intent image = AppHost.nextStarted(1000);
		assertEquals(ViewScalableImageActivity.class.getName(), image.getComponent().getClassName());
		// The tapped image is handed over as a base64 PNG data URI, not as a file or URL.
		assertTrue(image.getStringArrayListExtra("view_image_list").get(0).startsWith("data:image/png;base64,"));
		ViewScalableImageActivity viewer = AppHost.start(image);
		assertNotNull(viewer.touchView.getDrawable());
		// Any tap on the image view finishes the viewer.
		tap(viewer.touchView, 50, 50);
		assertTrue(viewer.isFinishing());
	}

	@Test
	public void imageThatFailsToLoadSaysSo() {
		Intent image = new Intent(RuntimeEnvironment.getApplication(), ViewScalableImageActivity.class)
				.putStringArrayListExtra("view_image_list", new ArrayList<>(Arrays.asList("http://apps.example/none.png")));
		ViewScalableImageActivity viewer = AppHost.start(image);
		// A longer wait, because a failing load takes longer to report than a local one.
		// progressBar is static and is hidden once loading gives up.
		AppHost.idleUntil(10000, () -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("图片加载失败", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, ViewScalableImageActivity.progressBar.getVisibility());
	}
}
