/*
 * Checks the app centre reached from the settings screen against a fake quiz server. Setup signs a
 * user in, launches the app, taps the settings icon and keeps the settings activity; each test
 * then opens the app centre from its row through appCenter. The shared download helper waits for
 * the list, taps its first app and confirms the dialog. One test lets the download finish and
 * compares the installer intent and the saved file with what the server serves; the other covers a
 * missing network and unusable external storage.
 */
package com.galtarel.tiku.activity.personal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.widget.ListView;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;
import com.galtarel.tiku.config.Constants;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/** The app centre lists the recommended apps and downloads a tapped one for the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppCenterTest {
	private QuizServer server;
	private Activity setting;

	@Before
	public void openSettings() throws Exception {
		server = QuizServer.start();
		AppHost.signIn("xiaoming@quiz.example", "123456");
		AppHost.launch().findViewById(R.id.subject_menu_setting_iv).performClick();
		// Waits up to 2 s for the activity the tap asked for and creates it, so setting is a
		// running SettingActivity.
		setting = AppHost.start(AppHost.nextStarted(2000));
	}

	@After
	public void stop() {
		server.stop();
	}

	private AppCenterActivity appCenter() {
		// Opening the app centre again from the same settings activity creates a new
		// AppCenterActivity each time, which is how the second test gets a fresh list after the
		// network comes back.
		setting.findViewById(R.id.setting_row_appcenter).performClick();
		return AppHost.start(AppHost.nextStarted(2000));
	}

	/** Taps the first listed app and confirms the download. */
	private static void download(AppCenterActivity apps) {
		ListView list = apps.findViewById(R.id.app_list);
		// The list fills only after the server's reply, so the wait comes before the exact count;
		// if nothing arrives within 5 s the assertTrue fails here rather than the count check
		// below.
		assertTrue(AppHost.idleUntil(5000, () -> list.getCount() > 0));
		assertEquals(2, list.getCount());
		shadowOf(list).performItemClick(0);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("天天背单词", shadowOf(confirm).getTitle().toString());
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void tappedAppIsDownloadedAndHandedToTheInstaller() throws Exception {
		// Marks external storage mounted for this test only, so the download has a place to write;
		// the other test leaves this unset.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		download(appCenter());
		Intent install = AppHost.nextStarted(5000);
		assertEquals("application/vnd.android.package-archive", install.getType());
		File apk = new File(install.getData().getPath());
		// The file name is built from the app's title and its version, with a trailing underscore
		// before the extension.
		assertEquals(new File(Constants.storagePath, "天天背单词_1.2.0_.apk"), apk);
		// Reads the same download address the test expects and requires the saved file to match it
		// byte for byte, so a partly written file fails.
		try (InputStream served = new URL("http://apps.example/recommend_app/apk/words_1.2.0.apk").openStream()) {
			assertArrayEquals(served.readAllBytes(), Files.readAllBytes(apk.toPath()));
		}
	}

	@Test
	public void offlineAndNoStorageAreReported() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The current network info is kept so it can be restored later in the same test.
		NetworkInfo online = connectivity.getActiveNetworkInfo();
		shadowOf(connectivity).setActiveNetworkInfo(null);
		AppCenterActivity offline = appCenter();
		assertEquals(setting.getString(R.string.no_net), ShadowToast.getTextOfLatestToast());
		// Idling 500 ms gives any late list request time to land; the count must still be 0
		// because nothing was asked while offline.
		AppHost.idle(500);
		assertEquals(0, ((ListView) offline.findViewById(R.id.app_list)).getCount());

		shadowOf(connectivity).setActiveNetworkInfo(online);
		download(appCenter());
		assertTrue(AppHost.idleUntil(3000, () -> setting.getString(R.string.not_update_anzhuang)
				.equals(ShadowToast.getTextOfLatestToast())));
		// With storage never marked mounted the download is refused, so no installer intent
		// appears; nextStarted returns null when nothing is started within 300 ms.
		assertNull(AppHost.nextStarted(300));
	}
}
