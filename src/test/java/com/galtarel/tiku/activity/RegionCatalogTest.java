/*
 * Tests RegionCatalogActivity, where a user picks an exam region and track. Launched for a user
 * with no region, it lists the regions. When the location client reports a province, it also shows
 * that province's two tracks. A choice saves an id such as 19_2 on the current user and the server
 * and opens the main screen; with back_result set, the screen only finishes. findRegionId maps a
 * place name to a region id.
 */
package com.galtarel.tiku.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.model.UserProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/** Choosing the exam region and track, from the list or from the located province. */
@RunWith(RobolectricTestRunner.class)
public class RegionCatalogTest {
	private QuizServer server;

	@Before
	public void startServer() {
		server = QuizServer.start();
	}

	@After
	public void stopServer() {
		// The test location is cleared so the next test starts with no located province.
		LocationClient.setTestLocation(null);
		server.stop();
	}

	/** A signed-in user without a region, launched: the app lands on the region screen. */
	private RegionCatalogActivity launchWithoutRegion() throws Exception {
		// Clearing the signed-in user's region makes launch land on the region screen, hence the
		// cast.
		UserProfile user = AppHost.signIn("xiaoming@quiz.example", "123456");
		user.setRegionCatalogId("");
		TikuApplication.setCurrentUser(user);
		return (RegionCatalogActivity) AppHost.launch();
	}

	static void tap(ListView list, int position) {
		// Builds the row view from the adapter itself instead of reading a child of the list. It
		// clicks that position, passing the position as the item id too.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	/** The region catalog that the server now holds for the user, read through a fresh sign-in. */
	private static String serverRegion() throws Exception {
		// A fresh sign-in returns the profile as the server now stores it.
		return AppHost.signIn("xiaoming@quiz.example", "123456").getRegionCatalogId();
	}

	@Test
	public void choosingFromTheListSavesTheRegionAndOpensMain() throws Exception {
		RegionCatalogActivity screen = launchWithoutRegion();
		ListView regions = (ListView) screen.findViewById(R.id.activity_region_catalog_regions);
		int position = 5;
		assertEquals("广东(文科)", ((TextView) regions.getAdapter().getView(position, null, regions)
				.findViewById(R.id.area_desc)).getText().toString());
		tap(regions, position);
		Intent next = AppHost.nextStarted(5000);
		assertEquals(MainSlidingMenuActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(screen.isFinishing());
		assertEquals("19_2", TikuApplication.getCurrentUser().getRegionCatalogId());
		assertEquals("19_2", serverRegion());
	}

	@Test
	public void fromSettingsTheChoiceOnlyReturns() throws Exception {
		AppHost.signIn("xiaoming@quiz.example", "123456");
		RegionCatalogActivity screen = AppHost.start(new Intent(RuntimeEnvironment.getApplication(),
				RegionCatalogActivity.class).putExtra("back_result", true));
		tap((ListView) screen.findViewById(R.id.activity_region_catalog_regions), 2);
		AppHost.idleUntil(5000, screen::isFinishing);
		// With back_result the choice starts no screen; only the current user changes, to 9_1 for
		// row 2.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertEquals("9_1", TikuApplication.getCurrentUser().getRegionCatalogId());
	}

	@Test
	public void locatedProvinceOffersItsTwoTracks() throws Exception {
		LocationClient.setTestLocation("广东省");
		RegionCatalogActivity screen = launchWithoutRegion();
		ListView tracks = (ListView) screen.findViewById(R.id.activity_region_catalog_items);
		// The tracks list becomes visible only once the province is located, and the region image
		// is hidden in its place.
		AppHost.idleUntil(2000, () -> tracks.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, screen.findViewById(R.id.activity_region_catalog_image).getVisibility());
		assertEquals(2, tracks.getAdapter().getCount());
		tap(tracks, 1);
		assertEquals(MainSlidingMenuActivity.class.getName(), AppHost.nextStarted(5000).getComponent().getClassName());
		assertEquals("19_2", serverRegion());
	}

	@Test
	public void withoutLocationTheListStillWorks() throws Exception {
		RegionCatalogActivity screen = launchWithoutRegion();
		// With no location the screen reports the failure, keeps the tracks hidden and the image
		// shown, yet row 0 still saves 1_1.
		assertTrue(AppHost.idleUntil(2000, () -> "定位失败，请选择高考省份".equals(ShadowToast.getTextOfLatestToast())));
		assertEquals(View.GONE, screen.findViewById(R.id.activity_region_catalog_items).getVisibility());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.activity_region_catalog_image).getVisibility());
		tap((ListView) screen.findViewById(R.id.activity_region_catalog_regions), 0);
		assertEquals(MainSlidingMenuActivity.class.getName(), AppHost.nextStarted(5000).getComponent().getClassName());
		assertEquals("1_1", serverRegion());
	}

	@Test
	public void regionNamesInTextFindTheirIdOrFallBackTo23() {
		// A recognised name gives its id; an unmatched name and a blank one both fall back to 23.
		assertEquals("9", RegionCatalogActivity.findRegionId("上海市"));
		assertEquals("23", RegionCatalogActivity.findRegionId("西藏自治区"));
		assertEquals("23", RegionCatalogActivity.findRegionId(" "));
	}
}
