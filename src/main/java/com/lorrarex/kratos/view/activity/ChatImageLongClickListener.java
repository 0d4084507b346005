/*
 * Long-click listener that delegates to ChatImageDetailActivity.onLongClick with the pressed view.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class ChatImageLongClickListener implements View.OnLongClickListener {
	private final ChatImageDetailActivity activity;

	private ChatImageLongClickListener(ChatImageDetailActivity activity) {
		this.activity = activity;
	}

	public static View.OnLongClickListener of(ChatImageDetailActivity activity) {
		return new ChatImageLongClickListener(activity);
	}

	@Override
	public boolean onLongClick(View view) {
		// Returns the activity's answer, so true there marks the long click as consumed.
		return activity.onLongClick(view);
	}
}
