/*
 * Robolectric tests that start each screen as the launcher would, then check its texts, its
 * optional image, and the bitmap sampling in ActivityHelper. The start helper here is also used by
 * the other test classes and by Launch. Native graphics mode gives decoded bitmaps their real
 * pixel sizes, which the sampling test relies on.
 */
package com.brivetor.chnailtv2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutScreensTest {
	/**
	 * The order matters: it is compared as a whole with the order in which the package manager
	 * returns the launcher screens.
	 */
	static final List<Class<? extends Activity>> SCREENS = Arrays.asList(About51687.class,
			About51688.class, About51689.class, About51690.class, About51691.class,
			About51692.class);
	/**
	 * Only these screens must show their image area and hold a drawable; all other screens must
	 * hide the area.
	 */
	static final List<Class<? extends Activity>> IMAGE_SCREENS = Arrays.asList(About51689.class,
			About51691.class, About51692.class);

	/** Starts a screen with the launcher's intent, up to resumed. */
	static <T extends Activity> T start(Class<T> screen) {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(RuntimeEnvironment.getApplication(), screen);
		// setup runs the screen through create, start, and resume, and makes it visible, so views
		// and startup dialogs already exist.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void eachScreenOpensFromTheLauncherAndShowsItsTexts() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		List<Class<? extends Activity>> launched = new ArrayList<>();
		for (ResolveInfo info : context.getPackageManager().queryIntentActivities(launcher, 0)) {
			// A launcher entry whose class is not an Activity fails here through asSubclass.
			Class<? extends Activity> screen = Class.forName(info.activityInfo.name)
					.asSubclass(Activity.class);
			Activity activity = start(screen);
			launched.add(screen);

			for (int id : new int[] { R.id.name, R.id.title, R.id.description }) {
				TextView text = activity.findViewById(id);
				assertEquals(View.VISIBLE, text.getVisibility());
				assertFalse(text.getText().toString().isEmpty());
			}
			CharSequence description = ((TextView) activity.findViewById(R.id.description)).getText();
			// The description's markup must have been turned into styled text: no raw tag
			// character is left, and at least one span exists.
			assertFalse(description.toString().contains("<"));
			assertTrue(((Spanned) description).getSpans(0, description.length(), Object.class).length > 0);

			boolean image = IMAGE_SCREENS.contains(screen);
			ImageView imageView = activity.findViewById(R.id.image);
			assertEquals(image ? View.VISIBLE : View.GONE,
					activity.findViewById(R.id.imageLayout).getVisibility());
			assertEquals(image, imageView.getDrawable() != null);
		}
		// Every listed screen must have launched, in the listed order, with no extra ones.
		assertEquals(SCREENS, launched);
	}

	@Test
	public void decodeBitmapSamplesDownOnlyWhenTheImageDoesNotFit() {
		// the shipped image is 160 x 90
		Bitmap sampled = ActivityHelper.decodeBitmap(
				RuntimeEnvironment.getApplication().getResources(),
				R.drawable.about51689_image, 100, 100);
		// The image is 160 x 90 and the box is 100 x 100. The width 160 exceeds 100, so the sample
		// size becomes 2, which gives 80 x 45.
		assertEquals(80, sampled.getWidth());
		assertEquals(45, sampled.getHeight());

		Bitmap whole = ActivityHelper.decodeBitmap(
				RuntimeEnvironment.getApplication().getResources(),
				R.drawable.about51689_image, 160, 2048);
		assertNotNull(whole);
		// A width equal to the limit is not greater than it, so the image decodes at full size.
		assertEquals(160, whole.getWidth());
		assertEquals(90, whole.getHeight());
	}
}
