/*
 * Writes one debug log line for each lifecycle step the screens forward. Each line is tagged and
 * prefixed with the calling screen's simple class name. Nothing else happens here, so dropping or
 * reordering these calls changes only the log.
 */
package com.brivetor.chnailtv2018;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

/**
 * Records each lifecycle step of the about screens in the log.
 */
public final class ActivityLifecycleHelper {
	private static final String TAG = "chnailtv2018";

	private ActivityLifecycleHelper() {
	}

	private static void log(Activity activity, String step) {
		// For example, About51687 calling onStart logs "About51687 onStart".
		Log.d(TAG, activity.getClass().getSimpleName() + " " + step);
	}

	public static void setupContent(Activity activity, LinearLayout content) {
		// Only whether the container exists is logged; the layout is left untouched.
		log(activity, "setupContent: " + (content != null ? "content container" : "no content container"));
	}

	public static void onBackPressed(Activity activity) {
		log(activity, "onBackPressed");
	}

	public static void onStart(Activity activity) {
		log(activity, "onStart");
	}

	public static void onResume(Activity activity) {
		log(activity, "onResume");
	}

	public static void onPause(Activity activity) {
		log(activity, "onPause");
	}

	public static void onStop(Activity activity) {
		log(activity, "onStop");
	}

	public static void onDestroy(Activity activity) {
		log(activity, "onDestroy");
	}
}
