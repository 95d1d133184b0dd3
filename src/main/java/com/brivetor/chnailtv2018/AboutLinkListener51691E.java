package com.brivetor.chnailtv2018;

import android.view.View;

/**
 * Opens one of About51691's links when its button is clicked.
 */
public class AboutLinkListener51691E implements View.OnClickListener {
	private final About51691 activity;
	private final String url;

	public AboutLinkListener51691E(About51691 activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onClick(View view) {
		activity.openUrl(url);
	}
}
