/*
 * Runnable that calls hideKeyboardIfShown on its LiveActivity each time it runs.
 */
package com.lorrarex.kratos.view.activity;

final class LiveStartRunnable implements Runnable {
	private final LiveActivity activity;

	private LiveStartRunnable(LiveActivity activity) {
		this.activity = activity;
	}

	/**
	 * Each call builds a new runnable.
	 */
	public static Runnable of(LiveActivity activity) {
		return new LiveStartRunnable(activity);
	}

	@Override
	public void run() {
		activity.hideKeyboardIfShown();
	}
}
