/*
 * A single test starts QuizServer and launches the app through AppHost.launch, then lets it settle
 * for two seconds. It renders the final activity's decor view into a bitmap and writes it as a
 * PNG. The server is stopped in finally, even if launching or saving fails.
 */
package com.galtarel.tiku;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import quizserver.QuizServer;

/**
 * The start (see README): the quiz server stand-in, then the app under Robolectric from its launcher.
 * Prints the screen that it lands on and saves a screenshot as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		QuizServer server = QuizServer.start();
		try {
			Activity screen = AppHost.launch();
			AppHost.idle(2000);
			View root = screen.getWindow().getDecorView();
			// Native graphics mode makes draw() produce real pixels. The bitmap takes the laid-out
			// size of the decor view.
			Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			File file = new File("target/start.png");
			try (FileOutputStream out = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Landed on " + screen.getClass().getName() + "; screenshot: " + file.getAbsolutePath());
		} finally {
			server.stop();
		}
	}
}
