/*
 * Click listener that hands each click on its view to ChatImageDetailActivity.hideSaveLayout,
 * passing the clicked view along.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class ChatImageClickListener implements View.OnClickListener {
	private final ChatImageDetailActivity activity;

	private ChatImageClickListener(ChatImageDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * Each call creates a fresh instance bound to the given activity.
	 */
	public static View.OnClickListener of(ChatImageDetailActivity activity) {
		return new ChatImageClickListener(activity);
	}

	@Override
	public void onClick(View view) {
		activity.hideSaveLayout(view);
	}
}
