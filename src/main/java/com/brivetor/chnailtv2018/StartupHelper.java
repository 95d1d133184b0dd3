/*
 * Shows dialog 0 only once, by keeping a done flag in the default shared preferences that every
 * screen's startup checks.
 */
package com.brivetor.chnailtv2018;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The screens' startup work: dialog 0 on the app's first start on a device.
 */
public final class StartupHelper {
	private static final String FIRST_START_DONE = "first_start_done";

	private StartupHelper() {
	}

	@SuppressWarnings("deprecation")
	public static void run(Activity activity) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		if (!preferences.getBoolean(FIRST_START_DONE, false)) {
			// The flag is written before the dialog is shown, so a screen started right after this
			// one finds it set and shows nothing.
			preferences.edit().putBoolean(FIRST_START_DONE, true).commit();
			activity.showDialog(0);
		}
	}
}
