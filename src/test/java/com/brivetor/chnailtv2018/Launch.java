/*
 * Renders one screen to a PNG instead of testing it, and asserts nothing. It starts the named
 * screen through AboutScreensTest.start and draws the window's decor view into an ARGB bitmap of
 * its laid-out size. The result is written under target, and the file's path is printed.
 */
package com.brivetor.chnailtv2018;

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

/**
 * Starts one screen as the launcher does and draws it to target/<screen>.png. Not a test: run it
 * with mvn test -Dtest=Launch -Dscreen=About51689 (About51687 when none is named).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void launch() throws Exception {
		String screen = System.getProperty("screen", "About51687");
		// The name is joined to this package, so an unknown screen name fails with
		// ClassNotFoundException.
		Activity activity = AboutScreensTest.start(Class.forName(
				Launch.class.getPackage().getName() + "." + screen).asSubclass(Activity.class));

		View decor = activity.getWindow().getDecorView();
		// createBitmap rejects zero sizes, so this relies on setup having already laid out the
		// window.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// The target directory must already exist, or opening the stream fails.
		File file = new File("target", screen + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(file.getAbsolutePath());
	}
}
