/*
 * Tests what the screens' link buttons do. A web link starts BrowserActivity with the link as its
 * data, and that browser then loads the link. A non-web link goes to an ACTION_VIEW intent, or to
 * a toast when no app can take it. An empty link keeps its button hidden.
 */
package com.brivetor.chnailtv2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LinkButtonsTest {
	@Test
	public void aWebLinkButtonOpensTheLinkInTheAppBrowser() {
		for (Class<? extends Activity> screen : AboutScreensTest.SCREENS) {
			Activity activity = AboutScreensTest.start(screen);
			// On every screen, this button holds a web link.
			View button = activity.findViewById(R.id.aboutUsFacebook);
			assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonLayout).getVisibility());
			assertTrue(button.performClick());

			// getNextStartedActivity removes the intent it returns, so each screen's check sees
			// only its own click.
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
			String link = started.getDataString();
			assertTrue(link.startsWith("https://example.com/facebook/"));

			// The browser is built from the very intent the click produced, so it must load
			// exactly that link.
			BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, started)
					.setup().get();
			assertEquals(link, shadowOf(findWebView(browser)).getLastLoadedUrl());
		}
	}

	private static WebView findWebView(Activity activity) {
		// Relies on the WebView being the only child that BrowserActivity puts in the content
		// view.
		return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void aNonWebLinkGoesToASystemAppOrToastsWhenThereIsNone() {
		assertTrue(LinkOpener.isWebLink("HTTPS://EXAMPLE.COM/"));
		assertFalse(LinkOpener.isWebLink("mailto:channel@example.com"));

		About51689 activity = AboutScreensTest.start(About51689.class);
		// This button's link is a mailto link. Without activity checking, Robolectric records the
		// ACTION_VIEW start without trying to resolve it.
		activity.findViewById(R.id.aboutUsWebsite).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("mailto:channel@example.com"), started.getData());

		// Once checking is on, a start that no activity resolves throws ActivityNotFoundException.
		// The screen must then show the no-app toast instead of failing.
		shadowOf(RuntimeEnvironment.getApplication())
				.checkActivities(true);
		activity.findViewById(R.id.aboutUsWebsite).performClick();
		assertEquals(activity.getString(R.string.no_app_found_to_open_url),
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anEmptyLinkKeepsItsButtonGone() {
		// These two screens leave one link empty, and the matching button must stay hidden.
		assertEquals(View.GONE, AboutScreensTest.start(About51688.class)
				.findViewById(R.id.aboutUsLinkedIn).getVisibility());
		assertEquals(View.GONE, AboutScreensTest.start(About51692.class)
				.findViewById(R.id.aboutUsGooglePlus).getVisibility());
	}
}
