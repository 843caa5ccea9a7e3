/*
 * Checks the messages list opened from the settings screen against a fake quiz server started
 * before and stopped after the test. The test signs in, walks from the main screen through the
 * settings to the message list, waits for three rows and then taps two of them. A tapped follow
 * message starts the sender's profile and a tapped notice starts the detail page with its address;
 * each tap later hides that row's red dot while untouched rows keep theirs.
 */
package com.galtarel.tiku.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quizserver.QuizServer;

/** The messages list from the settings; a tap opens the notice or the sender and marks the row read. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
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
	 * getChildAt counts only the views on screen, so row matches a list position only while the
	 * list shows its top, as it does here with three rows.
	 */
	static View dot(ListView list, int row) {
		return list.getChildAt(row).findViewById(R.id.red_dot);
	}

	@Test
	public void messagesOpenTheSenderOrTheNoticeAndAreMarkedRead() throws Exception {
		AppHost.signIn("xiaoming@quiz.example", "123456");
		AppHost.launch().findViewById(R.id.subject_menu_setting_iv).performClick();
		SettingActivity settings = AppHost.start(AppHost.nextStarted(3000));
		settings.findViewById(R.id.setting_row_message).performClick();
		// The settings row starts the message screen directly, so the intent is read from the
		// shadow without waiting.
		PersonalMessageActivity messages = AppHost.start(shadowOf(settings).getNextStartedActivity());
		ListView list = (ListView) messages.findViewById(R.id.message_listview);
		assertTrue(AppHost.idleUntil(5000, () -> list.getChildCount() == 3));
		assertEquals("小红关注了你", ((TextView) list.getChildAt(0).findViewById(R.id.msg_content)).getText().toString());
		assertEquals(View.VISIBLE, dot(list, 0).getVisibility());

		// The item click is the list's own, so it goes through the activity's item listener rather
		// than a view inside the row.
		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent sender = shadowOf(messages).getNextStartedActivity();
		assertEquals(PersonalActivity.class.getName(), sender.getComponent().getClassName());
		// The extra's default of 0 makes a missing UserId fail the check.
		assertEquals(2, sender.getIntExtra("UserId", 0));
		// The dot is hidden only after the read mark completes, so the test waits instead of
		// checking right after the click.
		assertTrue(AppHost.idleUntil(5000, () -> dot(list, 0).getVisibility() == View.INVISIBLE));

		list.performItemClick(list.getChildAt(2), 2, 0);
		Intent notice = shadowOf(messages).getNextStartedActivity();
		assertEquals(MessageDetailActivity.class.getName(), notice.getComponent().getClassName());
		assertEquals("http://api.quiz.example/tiku/notice/1.html", notice.getStringExtra("url"));
		assertTrue(AppHost.idleUntil(5000, () -> dot(list, 2).getVisibility() == View.INVISIBLE));
		// Row 1 was never tapped, so its dot must still be shown: marking reads is per row, not
		// for the whole list.
		assertEquals(View.VISIBLE, dot(list, 1).getVisibility());
	}
}
