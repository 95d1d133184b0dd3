/*
 * Tests the bar's state, the menu's two items, and the once-only info dialog. Each test starts
 * with fresh preferences, so the first screen started in a test sees a first start.
 */
package com.brivetor.chnailtv2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActionBarMenuDialogTest {
	@Test
	public void theBarIsHiddenWithTheClassicDisplayOptions() {
		ActionBar bar = AboutScreensTest.start(About51687.class).getSupportActionBar();
		assertFalse(bar.isShowing());
		// The bar is hidden, yet it still carries the home, up and title options set from the
		// style.
		assertEquals(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP
				| ActionBar.DISPLAY_SHOW_TITLE, bar.getDisplayOptions());
	}

	@Test
	public void theMenuItemShowsTheAppInfoAndHomeFinishes() {
		for (Class<? extends SherlockActivity> screen : Arrays.asList(About51688.class, About51691.class)) {
			SherlockActivity activity = AboutScreensTest.start(screen);
			// Clears whatever dialog the start left showing, so the next latest dialog is the one
			// the info item opens.
			ShadowDialog.getLatestDialog().dismiss();

			assertTrue(shadowOf(activity).clickMenuItem(R.id.info));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle());
			assertEquals("Version 1.0", shadowOf(dialog).getMessage().toString());

			assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void onlyTheFirstStartShowsTheAppInfo() {
		AboutScreensTest.start(About51690.class);
		// The second start in the same test finds the flag already set, so the count stays at one.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		AboutScreensTest.start(About51687.class);
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}
}
