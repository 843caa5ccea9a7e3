package com.galtarel.tiku.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.subject.SubjectHomeFragment;
import com.galtarel.tiku.helper.PrefsHelper;
import com.galtarel.tiku.paper.answer.QuestionPageFragment;
import com.galtarel.tiku.service.ApiResponseParser;
import com.galtarel.tiku.service.PreferenceHelper;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

/** Steps of the practice tests: the subject home, a practice opened from it, its pages answered. */
public final class PracticeHost {
	private PracticeHost() {
	}

	/** Signs in as xiaoming on a fresh install (语文 first) and lands on the subject home with its knowledge rows. */
	static Activity home() throws Exception {
		signIn();
		Activity main = AppHost.launch();
		ListView rows = main.findViewById(R.id.lv_subject_page_list);
		AppHost.idleUntil(5000, () -> rows.getChildCount() > 1);
		return main;
	}

	/**
	 * Signs in on a fresh install: the app's static preference holders and current subject, which
	 * outlive a test in this JVM, start empty as in a new process.
	 */
	static void signIn() throws Exception {
		for (Class<?> holder : new Class<?>[] {PreferenceHelper.class, PrefsHelper.class}) {
			Field instance = holder.getDeclaredField("instance");
			instance.setAccessible(true);
			instance.set(null, null);
		}
		SubjectHomeFragment.setSubjectCatalog(null);
		AppHost.signIn("xiaoming@quiz.example", "123456");
	}

	/** The practise button of the home's first knowledge row (字音字形, ten questions). */
	static View firstPoint(Activity home) {
		return ((ListView) home.findViewById(R.id.lv_subject_page_list)).getChildAt(1).findViewById(R.id.iv_subject_arrow);
	}

	/** Taps the button and starts the practice screen that it opens, with its questions loaded. */
	static QuestionActivity open(View button) throws Exception {
		button.performClick();
		QuestionActivity q = AppHost.start(AppHost.nextStarted(5000));
		AppHost.idleUntil(5000, () -> !q.fragments.isEmpty());
		return q;
	}

	static QuestionPageFragment page(QuestionActivity q) {
		return (QuestionPageFragment) q.fragments.get(q.pager.getCurrentItem());
	}

	/** Picks the right options of the current page (or one wrong one) and runs until the screen moves on. */
	static void answer(QuestionActivity q, boolean right) {
		int index = q.pager.getCurrentItem();
		QuestionPageFragment page = page(q);
		for (int i = 0; i < page.optionPanel.getChildCount(); i++) {
			if (page.question.getAnswer().contains(String.valueOf((char) ('A' + i))) == right) {
				page.optionPanel.getChildAt(i).performClick();
				if (!right) {
					break;
				}
			}
		}
		if (page.question.getMultiAnswer() != 0) {
			page.getView().findViewById(R.id.submit).performClick();
		}
		AppHost.idleUntil(5000, () -> q.pager.getCurrentItem() > index || q.resultIntent != null);
	}

	/** Opens the practice menu (the first practice opened it by itself) and taps its item. */
	static void menu(QuestionActivity q, int item) {
		if (q.menuPopup != null) {
			q.menuPopup.dismiss();
		}
		q.menuButton.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		q.menuView.findViewById(item).performClick();
	}

	/** Takes the device offline. */
	public static void offline() {
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	/** The user's counts in 语文 as the server keeps them, read by the app's parser. */
	static Map<?, ?> stats() {
		try {
			return ApiResponseParser.loadCorrectStats(get("user/getPracticeIndex", "subject_id=1"));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The quiz server's reply to a GET in the signed-in user's session. */
	static String get(String action, String query) throws Exception {
		URL url = new URL("http://api.quiz.example/tiku/" + action + "?session_id="
				+ TikuApplication.getCurrentUser().getSessionId() + "&" + query);
		try (InputStream in = url.openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
