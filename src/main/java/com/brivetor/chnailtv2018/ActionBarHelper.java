/*
 * Static helpers for the about screens' action bar and options menu. getThemeId reads the screen's
 * manifest theme, and applyTheme and refresh pass it to setBackground, which copies the background
 * from that theme's action bar style onto the bar. configure works separately: it takes display
 * options from a given style and sets visibility. The menu that inflateMenu builds holds the info
 * item, which asks the screen for dialog 0, the dialog DialogFactory builds.
 */
package com.brivetor.chnailtv2018;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar, theme and options menu handling shared by the about screens.
 */
public final class ActionBarHelper {
	private ActionBarHelper() {
	}

	/**
	 * Returns the theme the manifest gives the screen: its own, else the application's.
	 */
	public static int getThemeId(Activity activity) {
		try {
			return activity.getPackageManager()
					.getActivityInfo(activity.getComponentName(), 0).getThemeResource();
		} catch (PackageManager.NameNotFoundException e) {
			// The screen's own component is listed in its package, so a failed lookup is raised
			// unchecked rather than handled.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Gives the bar the display options that the style sets (unless styleId is 0), then shows or
	 * hides it.
	 */
	public static void configure(ActionBar actionBar, boolean visible, int styleId) {
		if (styleId != 0) {
			TypedArray a = actionBar.getThemedContext().obtainStyledAttributes(styleId,
					new int[] { android.R.attr.displayOptions });
			// Index 0 is displayOptions, the only attribute requested. The bar's current options
			// are the fallback, so a style that leaves the attribute unset changes nothing.
			actionBar.setDisplayOptions(a.getInt(0, actionBar.getDisplayOptions()));
			a.recycle();
		}
		if (visible) {
			actionBar.show();
		} else {
			actionBar.hide();
		}
	}

	public static void applyTheme(Activity activity, ActionBar actionBar, int themeId) {
		setBackground(activity, actionBar, themeId);
	}

	/**
	 * Applies the theme's bar background again; does nothing when the screen has no bar.
	 */
	public static void refresh(ActionBar actionBar, int themeId) {
		if (actionBar != null) {
			setBackground(actionBar.getThemedContext(), actionBar, themeId);
		}
	}

	/**
	 * Gives the bar the background that the theme's action bar style sets.
	 */
	private static void setBackground(Context context, ActionBar actionBar, int themeId) {
		// A new theme keeps applyStyle from altering the context's own theme. Passing true as
		// force lets the style's values replace ones already present.
		Resources.Theme theme = context.getResources().newTheme();
		theme.applyStyle(themeId, true);
		TypedArray a = theme.obtainStyledAttributes(new int[] { android.R.attr.actionBarStyle });
		// This is 0 when the theme names no action bar style. The next lookup then searches only
		// the theme itself.
		int barStyle = a.getResourceId(0, 0);
		a.recycle();
		a = theme.obtainStyledAttributes(barStyle, new int[] { android.R.attr.background });
		Drawable background = a.getDrawable(0);
		a.recycle();
		// A style without a background leaves the bar's current one in place.
		if (background != null) {
			actionBar.setBackgroundDrawable(background);
		}
	}

	public static void inflateMenu(MenuInflater inflater, Menu menu) {
		inflater.inflate(R.menu.about, menu);
	}

	/**
	 * Home finishes the screen and the info item shows dialog 0; returns false for any other item.
	 */
	@SuppressWarnings("deprecation")
	public static boolean onItemSelected(Activity activity, MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			activity.finish();
			return true;
		case R.id.info:
			activity.showDialog(0);
			return true;
		default:
			return false;
		}
	}
}
