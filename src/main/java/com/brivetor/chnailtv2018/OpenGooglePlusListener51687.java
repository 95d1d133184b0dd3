/*
 * Keeps one link and the About51687 screen it was made for, and on any click hands that link to
 * the screen's openUrl.
 */
package com.brivetor.chnailtv2018;

import android.view.View;

/**
 * Opens one of About51687's links when its button is clicked.
 */
public class OpenGooglePlusListener51687 implements View.OnClickListener {
	private final About51687 activity;
	private final String url;

	public OpenGooglePlusListener51687(About51687 activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onClick(View view) {
		activity.openUrl(url);
	}
}
