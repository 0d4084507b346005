/*
 * Runnable that hands a Point, fixed at creation, to LiveActivity.handlePoint each time it runs.
 */
package com.lorrarex.kratos.view.activity;

import android.graphics.Point;

final class LivePointRunnable implements Runnable {
	private final LiveActivity activity;
	/**
	 * Kept by reference, so changes made to the Point before run are what handlePoint sees.
	 */
	private final Point point;

	private LivePointRunnable(LiveActivity activity, Point point) {
		this.activity = activity;
		this.point = point;
	}

	public static Runnable of(LiveActivity activity, Point point) {
		return new LivePointRunnable(activity, point);
	}

	@Override
	public void run() {
		activity.handlePoint(point);
	}
}
