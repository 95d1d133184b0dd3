/*
 * Keeps one link and the About51690 screen it was made for, and on any click hands that link to
 * the screen's openUrl.
 */
package com.brivetor.chnailtv2018;

import android.view.View;

/**
 * Opens one of About51690's links when its button is clicked.
 */
public class OpenWebsiteListener51690 implements View.OnClickListener {
	private final About51690 activity;
	private final String url;

	public OpenWebsiteListener51690(About51690 activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onClick(View view) {
		activity.openUrl(url);
	}
}
