/*
 * Tests the practice reminder by sending the next scheduled alarm's PendingIntent directly instead
 * of waiting for it. fireAfter backdates the last-practice time stored in PreferenceHelper, fires
 * the alarm, idles and returns notification id 1. The tests check which text appears after how
 * many days, which activity the notification opens when signed in or signed out, and that after
 * the second reminder no alarm is left and alarm_key_number reads 3.
 */
package com.galtarel.tiku.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.activity.MainSlidingMenuActivity;
import com.galtarel.tiku.activity.account.LoginOrRegistActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import quizserver.QuizServer;

/** The alarm that the app schedules reminds after 2 and 5 days without practice. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
	/**
	 * One day in seconds, since alarm_key_time is stored in seconds (currentTimeMillis / 1000).
	 */
	private static final long DAY = 24 * 3600;
	private QuizServer server;
	private ShadowAlarmManager alarms;
	private ShadowNotificationManager notifications;

	@Before
	public void start() {
		server = QuizServer.start();
		Context app = RuntimeEnvironment.getApplication();
		alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
		// Called for its effect before the static putLong, putInt and getInt calls; the returned
		// instance is not kept.
		PreferenceHelper.getInstance(app);
	}

	@After
	public void stop() {
		server.stop();
	}

	/** The last practice was {@code seconds} ago; the alarm fires; returns the reminder shown, if any. */
	private Notification fireAfter(long seconds) throws Exception {
		// Sets the last practice to the given number of seconds before now.
		PreferenceHelper.putLong("alarm_key_time", System.currentTimeMillis() / 1000 - seconds);
		// Sending the alarm's operation runs what the app registered for it at once; the short
		// idle then lets posted work finish before the notification is read.
		alarms.peekNextScheduledAlarm().operation.send();
		AppHost.idle(100);
		// Every reminder is read under id 1, so a later reminder replaces an earlier one; null
		// means nothing was posted.
		return notifications.getNotification(1);
	}

	private static String opens(Notification notification) {
		return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
	}

	@Test
	public void remindsWithThePetAfterTwoThenFiveDays() throws Exception {
		AppHost.signIn("xiaohong@quiz.example", "123456");
		PreferenceHelper.putInt("alarm_key_number", 1);
		// 60 seconds short of two days posts nothing.
		assertEquals(null, fireAfter(2 * DAY - 60));
		Notification first = fireAfter(2 * DAY);
		assertEquals("点点需要你！快回来刷题吧！", shadowOf(first).getContentText());
		assertEquals(MainSlidingMenuActivity.class.getName(), opens(first));
		// At four days the notification returned still equals the first one, so four days does not
		// yet bring the second text.
		assertEquals(first, fireAfter(4 * DAY));

		Notification second = fireAfter(5 * DAY);
		assertEquals("点点已经不理你了，快来刷题挽回好感吧！", shadowOf(second).getContentText());
		// After the five-day reminder no alarm remains scheduled, and alarm_key_number has moved
		// from 1 to 3.
		assertTrue(alarms.getScheduledAlarms().isEmpty());
		assertEquals(3, PreferenceHelper.getInt("alarm_key_number"));
	}

	@Test
	public void signedOutReminderOpensTheWelcome() throws Exception {
		// No sign-in here, so the reminder names a different pet and opens the welcome screen,
		// LoginOrRegistActivity.
		PreferenceHelper.putInt("alarm_key_number", 1);
		Notification reminder = fireAfter(3 * DAY);
		assertEquals("团团需要你！快回来刷题吧！", shadowOf(reminder).getContentText());
		assertEquals(LoginOrRegistActivity.class.getName(), opens(reminder));
	}
}
