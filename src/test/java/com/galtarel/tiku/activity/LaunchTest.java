/*
 * Checks where the launcher sends the user and that each app start is reported to the quiz server.
 * With no saved user it goes to the welcome screen. With a user whose region catalog id is empty
 * it goes to the region chooser, and with a region set it goes to the main screen. The counting
 * test delays creating the application until the server is running, then reads the server's tally
 * over HTTP.
 */
package com.galtarel.tiku.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.account.LoginOrRegistActivity;
import com.galtarel.tiku.config.Constants;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.service.PreferenceHelper;

import java.io.InputStream;
import java.net.URL;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import quizserver.QuizServer;

/** The launcher reads the knowledge-point asset and routes by the saved user; each start is counted. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	private QuizServer server;

	@Before
	public void startServer() {
		server = QuizServer.start();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void freshInstallLandsOnWelcome() {
		assertEquals(LoginOrRegistActivity.class, AppHost.launch().getClass());
		// Launching also fills Constants.cacheMap from the knowledge-point data, so the key 1_1_3
		// is present afterwards.
		assertTrue(Constants.cacheMap.containsKey("1_1_3"));
	}

	@Test
	public void signedInUserWithoutRegionChoosesOne() throws Exception {
		UserProfile user = AppHost.signIn("xiaoming@quiz.example", "123456");
		// An empty region id counts as no region chosen; setCurrentUser makes the launcher see the
		// changed user.
		user.setRegionCatalogId("");
		TikuApplication.setCurrentUser(user);
		assertEquals(RegionCatalogActivity.class, AppHost.launch().getClass());
	}

	@Test
	public void signedInUserWithRegionLandsOnMain() throws Exception {
		AppHost.signIn("xiaoming@quiz.example", "123456");
		assertEquals(MainSlidingMenuActivity.class, AppHost.launch().getClass());
	}

	/** The first start of the install reports package_1 1; a later one, after the flag that the first stored, 0. */
	@Test
	@LazyApplication(LazyApplication.LazyLoad.ON) // the application starts in the test, after the server
	public void eachStartIsCounted() {
		// A new process: no preferences helper yet (an earlier test's application left one in the static).
		ReflectionHelpers.setStaticField(PreferenceHelper.class, "instance", null);
		// Fetching the application creates it at this point, and creating it reports the install's
		// first start.
		RuntimeEnvironment.getApplication();
		// After one first-start report, response_data reads first 1 and later 0; the report can
		// arrive late, so the test polls for up to 5000 ms.
		assertTrue(AppHost.idleUntil(5000, () -> launches().equals("{\"first\":1,\"later\":0}")));
		RuntimeEnvironment.getApplication().onCreate(); // the next start of the same install
		// Calling onCreate again, with the first start's flag now stored, is reported as a later
		// start: later becomes 1 while first stays 1.
		assertTrue(AppHost.idleUntil(5000, () -> launches().equals("{\"first\":1,\"later\":1}")));
	}

	/** The launches that the quiz server has counted. */
	private static String launches() {
		// Network and JSON errors are rethrown as IllegalStateException, so callers such as the
		// polling lambda need not handle checked exceptions.
		try (InputStream in = new URL("http://api.quiz.example/tiku/user/package_user_amount").openStream()) {
			// Only the response_data value is returned, as JSON text, which the test compares as a
			// whole string.
			return new JSONObject(new String(in.readAllBytes(), "UTF-8")).get("response_data").toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
