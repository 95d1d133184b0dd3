/*
 * Keeps one link and the About51688 screen it was made for, and on any click hands that link to
 * the screen's openUrl.
 */
package com.brivetor.chnailtv2018;

import android.view.View;

/**
 * Opens one of About51688's links when its button is clicked.
 */
public class OpenLinkedInListener51688 implements View.OnClickListener {
	private final About51688 activity;
	private final String url;

	public OpenLinkedInListener51688(About51688 activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onClick(View view) {
		activity.openUrl(url);
	}
}
