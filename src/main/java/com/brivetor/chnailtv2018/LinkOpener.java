/*
 * Routes a link by its scheme. isWebLink separates http and https from other schemes. openInApp
 * starts BrowserActivity and reports a failure to start as false. openExternal hands other links
 * to any app that handles ACTION_VIEW.
 */
package com.brivetor.chnailtv2018;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the about screens' links: web links in the app's own browser, others in a system app.
 */
public final class LinkOpener {
	private LinkOpener() {
	}

	/**
	 * True for an http or https link, in any case.
	 */
	public static boolean isWebLink(String url) {
		String scheme = Uri.parse(url).getScheme();
		return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
	}

	/**
	 * Starts the in-app browser on the link; false when it could not be started.
	 */
	public static boolean openInApp(Activity activity, String url) {
		try {
			activity.startActivity(new Intent(activity, BrowserActivity.class).setData(Uri.parse(url)));
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}

	/**
	 * Starts ACTION_VIEW for the link; ActivityNotFoundException goes to the caller.
	 */
	public static void openExternal(Activity activity, String url) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
