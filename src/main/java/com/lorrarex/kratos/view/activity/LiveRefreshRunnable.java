/*
 * Runnable that calls hideKeyboard on the LiveActivity it was created with, each time it is run.
 */
package com.lorrarex.kratos.view.activity;

final class LiveRefreshRunnable implements Runnable {
	private final LiveActivity activity;

	private LiveRefreshRunnable(LiveActivity activity) {
		this.activity = activity;
	}

	/**
	 * Returns a new instance on each call.
	 */
	public static Runnable of(LiveActivity activity) {
		return new LiveRefreshRunnable(activity);
	}

	@Override
	public void run() {
		activity.hideKeyboard();
	}
}
