/*
 * idleUntil drains the main looper in a polling loop; idle, nextStarted and launch build on it to
 * wait for replies from other threads. start builds a real activity from an intent. signIn sends
 * the login request itself and passes the reply to the app's parser.
 */
package com.galtarel.tiku;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.galtarel.tiku.helper.PasswordEncoder;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.service.ApiResponseParser;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The host's part under Robolectric: runs the main looper and starts the activities that the app asks for. */
public final class AppHost {
	private AppHost() {
	}

	/** Runs the main looper until {@code done} holds or {@code millis} have passed; returns {@code done}'s last answer. */
	public static boolean idleUntil(long millis, java.util.function.BooleanSupplier done) {
		// The deadline is wall-clock time because replies come from real threads. The main looper
		// is drained and done is checked before the deadline, so even millis 0 gives one drain and
		// one check.
		long end = System.currentTimeMillis() + millis;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return true;
			}
			if (System.currentTimeMillis() > end) {
				return false;
			}
			// A short real sleep lets background threads post their work before the next drain.
			SystemClock.sleep(20);
		}
	}

	/** Runs the main looper for {@code millis}, so that replies from other threads reach their handlers. */
	public static void idle(long millis) {
		idleUntil(millis, () -> false);
	}

	/** The next activity that the app started, or null when none comes within {@code millis}. */
	public static Intent nextStarted(long millis) {
		Intent[] next = new Intent[1];
		// The array lets the lambda hand out the intent it took. getNextStartedActivity removes an
		// intent from the queue, so a second call would not see it.
		idleUntil(millis, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		return next[0];
	}

	/** Starts the activity that {@code intent} names, as Android would. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T start(Intent intent) {
		try {
			// The class name comes from the intent's component, so the intent must be explicit.
			// setup() runs the activity from create through resume.
			Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Signs in as the app does after its login reply: the server's session, stored through the app's own parser. */
	public static UserProfile signIn(String account, String password) throws Exception {
		// The account is URL-encoded as a query value, and the password is sent as the token that
		// PasswordEncoder builds.
		URL url = new URL("http://api.quiz.example/tiku/user/tiku_login?phone_os=android&app_type=4&username="
				+ URLEncoder.encode(account, "UTF-8") + "&password=" + PasswordEncoder.buildToken(password));
		try (InputStream in = url.openStream()) {
			return ApiResponseParser.refreshUser(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	/** Launches the app from its launcher and follows the activities that it starts until one stays; returns that one. */
	public static Activity launch() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity current = start(launcher);
		Intent next;
		// Each started activity is built in turn. The loop ends when 5 seconds pass with no new
		// start, and the last activity built is returned.
		while ((next = nextStarted(5000)) != null) {
			current = start(next);
		}
		return current;
	}
}
