/*
 * Click listener that forwards each click, with its view, to LiveActivity.onShareClick.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class LiveShareClickListener implements View.OnClickListener {
	private final LiveActivity activity;

	private LiveShareClickListener(LiveActivity activity) {
		this.activity = activity;
	}

	/**
	 * Each call returns a new instance for the activity.
	 */
	public static View.OnClickListener of(LiveActivity activity) {
		return new LiveShareClickListener(activity);
	}

	@Override
	public void onClick(View view) {
		activity.onShareClick(view);
	}
}
