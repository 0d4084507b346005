/*
 * Click listener that forwards each click, with its view, to LiveActivity.onMenuClick.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class LiveMenuClickListener implements View.OnClickListener {
	private final LiveActivity activity;

	private LiveMenuClickListener(LiveActivity activity) {
		this.activity = activity;
	}

	/**
	 * Each call returns a new instance for the activity.
	 */
	public static View.OnClickListener of(LiveActivity activity) {
		return new LiveMenuClickListener(activity);
	}

	@Override
	public void onClick(View view) {
		activity.onMenuClick(view);
	}
}
