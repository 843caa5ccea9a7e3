package com.galtarel.tiku.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.account.LoginOrRegistActivity;
import com.galtarel.tiku.config.Constants;
import com.galtarel.tiku.model.UserProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quizserver.QuizServer;

/** Job 1: the launcher reads the knowledge-point asset and routes by the saved user. */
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
		assertTrue(Constants.cacheMap.containsKey("1_1_3"));
	}

	@Test
	public void signedInUserWithoutRegionChoosesOne() throws Exception {
		UserProfile user = AppHost.signIn("xiaoming@quiz.example", "123456");
		user.setSubjectIds("");
		TikuApplication.setCurrentUser(user);
		assertEquals(RegionCatalogActivity.class, AppHost.launch().getClass());
	}

	@Test
	public void signedInUserWithRegionLandsOnMain() throws Exception {
		AppHost.signIn("xiaoming@quiz.example", "123456");
		assertEquals(MainSlidingMenuActivity.class, AppHost.launch().getClass());
	}
}
