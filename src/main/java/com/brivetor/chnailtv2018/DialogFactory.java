/*
 * Builds the info dialog. The title is the app name, and the message is the package's version name
 * formatted into the version string; the tests expect "Version 1.0". The OK button only dismisses
 * the dialog.
 */
package com.brivetor.chnailtv2018;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;

/**
 * Builds dialog 0: the app's name and version.
 */
public final class DialogFactory {
	private DialogFactory() {
	}

	public static Dialog create(Activity activity) {
		String versionName;
		try {
			versionName = activity.getPackageManager()
					.getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// The app's own package is always installed, so this failure is raised unchecked.
			throw new IllegalStateException(e);
		}
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(activity.getString(R.string.version, versionName))
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
