/*
 * Keeps one link and the About51691 screen it was made for, and on any click hands that link to
 * the screen's openUrl.
 */
package com.brivetor.chnailtv2018;

import android.view.View;

/**
 * Opens one of About51691's links when its button is clicked.
 */
public class OpenFacebookListener51691 implements View.OnClickListener {
	private final About51691 activity;
	private final String url;

	public OpenFacebookListener51691(About51691 activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onClick(View view) {
		activity.openUrl(url);
	}
}
