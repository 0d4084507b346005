/*
 * Click listener that forwards each click, with its view, to LiveActivity.onStartLiveClick.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class LiveNavClickListener implements View.OnClickListener {
	private final LiveActivity activity;

	private LiveNavClickListener(LiveActivity activity) {
		this.activity = activity;
	}

	/**
	 * Each call returns a new instance for the activity.
	 */
	public static View.OnClickListener of(LiveActivity activity) {
		return new LiveNavClickListener(activity);
	}

	@Override
	public void onClick(View view) {
		activity.onStartLiveClick(view);
	}
}
