/*
 * Click listener that asks ChatImageDetailActivity to load the image for a tag that is fixed when
 * the listener is made.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class ChatImageTagClickListener implements View.OnClickListener {
	private final ChatImageDetailActivity activity;
	/**
	 * Captured once at creation and passed to loadImage on every click, together with the clicked
	 * view.
	 */
	private final String tag;

	private ChatImageTagClickListener(ChatImageDetailActivity activity, String tag) {
		this.activity = activity;
		this.tag = tag;
	}

	public static View.OnClickListener of(ChatImageDetailActivity activity, String tag) {
		return new ChatImageTagClickListener(activity, tag);
	}

	@Override
	public void onClick(View view) {
		activity.loadImage(tag, view);
	}
}
