/*
 * Adapts a photo-tap callback to AuthImageDetailActivity by passing the tapped view and its x and
 * y straight to the activity's dragExit.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

import com.lorrarex.kratos.view.customview.photoview.PhotoViewListeners;

final class AuthImagePhotoTapListener implements PhotoViewListeners.OnPhotoTapListener {
	private final AuthImageDetailActivity activity;

	private AuthImagePhotoTapListener(AuthImageDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * Builds a new listener on each call; the constructor is private, so this is the only way to
	 * get one.
	 */
	public static PhotoViewListeners.OnPhotoTapListener of(AuthImageDetailActivity activity) {
		return new AuthImagePhotoTapListener(activity);
	}

	@Override
	public void onPhotoTap(View view, float x, float y) {
		activity.dragExit(view, x, y);
	}
}
