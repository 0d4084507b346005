/*
 * Click listener that forwards each click, with its view, to LiveActivity.onSettingsClick.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class LiveSettingsClickListener implements View.OnClickListener {
	private final LiveActivity activity;

	private LiveSettingsClickListener(LiveActivity activity) {
		this.activity = activity;
	}

	/**
	 * Each call returns a new instance for the activity.
	 */
	public static View.OnClickListener of(LiveActivity activity) {
		return new LiveSettingsClickListener(activity);
	}

	@Override
	public void onClick(View view) {
		activity.onSettingsClick(view);
	}
}
