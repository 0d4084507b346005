/*
 * Wraps a progress listener so that when the progress bar reports it has finished,
 * LiveActivity.notifyFinished is called with the wrapped listener.
 */
package com.lorrarex.kratos.view.activity;

import com.lorrarex.kratos.view.customview.PreLiveProgressBar;

final class PreLiveProgressAdapter implements PreLiveProgressBar.PreLiveProgressListener {
	private final LiveActivity activity;
	/**
	 * Never invoked here; it is only passed on to notifyFinished.
	 */
	private final PreLiveProgressBar.PreLiveProgressListener listener;

	private PreLiveProgressAdapter(LiveActivity activity, PreLiveProgressBar.PreLiveProgressListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public static PreLiveProgressBar.PreLiveProgressListener of(LiveActivity activity, PreLiveProgressBar.PreLiveProgressListener listener) {
		return new PreLiveProgressAdapter(activity, listener);
	}

	@Override
	public void onFinished() {
		activity.notifyFinished(listener);
	}
}
