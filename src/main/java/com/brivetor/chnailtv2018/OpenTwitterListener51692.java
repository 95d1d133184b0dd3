/*
 * Keeps one link and the About51692 screen it was made for, and on any click hands that link to
 * the screen's openUrl.
 */
package com.brivetor.chnailtv2018;

import android.view.View;

/**
 * Opens one of About51692's links when its button is clicked.
 */
public class OpenTwitterListener51692 implements View.OnClickListener {
	private final About51692 activity;
	private final String url;

	public OpenTwitterListener51692(About51692 activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onClick(View view) {
		activity.openUrl(url);
	}
}
