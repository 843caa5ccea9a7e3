/*
 * Checks that a developer reply waiting in the feedback agent's default conversation raises a
 * notification when the main screen launches. It also checks that both that notification and the
 * settings' feedback row lead to the conversation screen. Each test starts a fresh quiz server and
 * signs in before launching, and stops the server afterwards.
 */
package com.galtarel.tiku.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;
import com.umeng.fb.ConversationActivity;
import com.umeng.fb.FeedbackAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import quizserver.QuizServer;

/** Feedback from the settings, and the notification of a developer's reply on the main screen's start. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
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

	/**
	 * Looks the manager up from the current application on every call, so each test reads the
	 * shadow belonging to its own application.
	 */
	private static ShadowNotificationManager notifications() {
		return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE));
	}

	@Test
	public void developerReplyIsNotifiedAndOpensTheConversation() {
		// The reply is queued before launch, so the main screen can find it while it starts.
		new FeedbackAgent(RuntimeEnvironment.getApplication()).getDefaultConversation().addTestDevReply("已修复，谢谢反馈");
		Activity main = AppHost.launch();
		// Launch may return before the notification exists, so the test idles for up to 2000 ms
		// until one is posted under id 200.
		assertTrue(AppHost.idleUntil(2000, () -> notifications().getNotification(200) != null));
		Notification reply = notifications().getNotification(200);
		assertEquals("来自天天爱刷题的回复", shadowOf(reply).getContentTitle());
		assertEquals("已修复，谢谢反馈", shadowOf(reply).getContentText());
		// The content intent is a pending intent, and the intent saved inside it must target the
		// conversation screen.
		assertEquals(ConversationActivity.class.getName(),
				shadowOf(reply.contentIntent).getSavedIntent().getComponent().getClassName());

		main.findViewById(R.id.subject_menu_setting_iv).performClick();
		// The settings screen is built from the intent the main screen started when its menu icon
		// was clicked.
		Activity setting = AppHost.start(AppHost.nextStarted(2000));
		setting.findViewById(R.id.setting_row_feedback).performClick();
		assertEquals(ConversationActivity.class.getName(), AppHost.nextStarted(2000).getComponent().getClassName());
	}

	@Test
	public void noReplyNoNotification() {
		AppHost.launch();
		// With no queued reply, nothing is posted under id 200, and the test checks right after
		// launch without waiting.
		assertNull(notifications().getNotification(200));
	}
}
