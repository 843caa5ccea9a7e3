/*
 * Tests the error-report popup of the solution screen against a QuizServer that is started and
 * stopped around each test. It opens the popup from feedback_label and checks that showing it dims
 * the activity window to half alpha and that cancelling restores full alpha. It then reopens the
 * popup and submits three times: an empty note, a note while offline and a note while online. Each
 * submission is judged by its toast, and only the successful one closes the popup.
 */
package com.galtarel.tiku.paper.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.SolutionActivity;
import com.galtarel.tiku.activity.SolutionTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/** The "纠错" link of a solution sends a note on the question. */
@RunWith(RobolectricTestRunner.class)
public class ErrorReportTest {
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
	 * Fills note_input and presses submit. Toasts are reset first, so the wait ends on this
	 * submission's toast.
	 */
	private static void submit(PopupWindow popup, String note, String toast) {
		ShadowToast.reset();
		((EditText) popup.getContentView().findViewById(R.id.note_input)).setText(note);
		popup.getContentView().findViewById(R.id.note_submit_button).performClick();
		AppHost.idleUntil(5000, () -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void noteIsCheckedSentAndThanked() throws Exception {
		SolutionTest.resultPage().findViewById(R.id.heading_more).performClick();
		SolutionActivity solution = SolutionTest.open(AppHost.nextStarted(2000));
		solution.findViewById(R.id.feedback_label).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		// A showing popup dims the activity window to alpha 0.5, and cancelling sets it back to 1.
		assertEquals(0.5f, solution.getWindow().getAttributes().alpha, 0f);
		popup.getContentView().findViewById(R.id.note_cancel_button).performClick();
		assertFalse(popup.isShowing());
		assertEquals(1f, solution.getWindow().getAttributes().alpha, 0f);

		solution.findViewById(R.id.feedback_label).performClick();
		popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();

		submit(popup, "", "请填写错误原因");
		ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The current network info is kept so it can be restored later; setting null makes
		// getActiveNetworkInfo return null, which the app reports as no network.
		NetworkInfo online = network.getActiveNetworkInfo();
		shadowOf(network).setActiveNetworkInfo(null);
		submit(popup, "选项C有误", "网络不可用，请检查网络");
		// A failed send leaves the popup open with the note in place, so the same popup can be
		// submitted again.
		assertTrue(popup.isShowing());

		shadowOf(network).setActiveNetworkInfo(online);
		// The network info restored here is the one saved before, so the third submission reaches
		// the server.
		submit(popup, "选项C有误", "感谢反馈！");
		assertFalse(popup.isShowing());
	}
}
