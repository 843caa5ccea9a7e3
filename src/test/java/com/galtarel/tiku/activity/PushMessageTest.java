/*
 * Sends push-message broadcasts to the running app and checks the toast they produce. The message
 * always shows on its own line. The extras line is added only when the extras are not blank.
 */
package com.galtarel.tiku.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galtarel.tiku.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/** A push message broadcast while the main screen runs shows as a toast. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
	private static final String ACTION = "com.medusa.biao.MESSAGE_RECEIVED_ACTION";
	private QuizServer server;

	@Before
	public void signIn() throws Exception {
		server = QuizServer.start();
		AppHost.signIn("xiaoming@quiz.example", "123456");
	}

	@After
	public void stop() {
		server.stop();
	}

	private static boolean toastIs(String text) {
		// Waits up to 3000 ms for the latest toast to equal text and returns whether it did.
		return AppHost.idleUntil(3000, () -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void messageAndNonBlankExtrasAreShown() {
		AppHost.launch();
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ACTION)
				.putExtra("message", "今晚八点直播答疑").putExtra("extras", "{\"room\":1}"));
		assertTrue(toastIs("message : 今晚八点直播答疑\nextras : {\"room\":1}\n"));
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ACTION)
				.putExtra("message", "明天见").putExtra("extras", "  "));
		assertTrue(toastIs("message : 明天见\n"));
	}
}
