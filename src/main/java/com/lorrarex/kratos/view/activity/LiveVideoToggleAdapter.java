/*
 * Adapts the toggle button's listener interface to LiveActivity, passing each reported checked
 * state to onVideoToggle.
 */
package com.lorrarex.kratos.view.activity;

import com.lorrarex.kratos.view.customview.LiveVideoToggleButton;

final class LiveVideoToggleAdapter implements LiveVideoToggleButton.LiveVideoToggleListener {
	private final LiveActivity activity;

	private LiveVideoToggleAdapter(LiveActivity activity) {
		this.activity = activity;
	}

	public static LiveVideoToggleButton.LiveVideoToggleListener of(LiveActivity activity) {
		return new LiveVideoToggleAdapter(activity);
	}

	@Override
	public void onToggle(boolean checked) {
		activity.onVideoToggle(checked);
	}
}
