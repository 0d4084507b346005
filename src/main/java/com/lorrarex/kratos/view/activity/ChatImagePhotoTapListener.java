/*
 * Adapts the photo view attacher's photo-tap callback to ChatImageDetailActivity, passing the view
 * and the x and y unchanged to the activity's onPhotoTap.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

import com.lorrarex.kratos.view.customview.photoview.PhotoViewAttacher;

final class ChatImagePhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {
	private final ChatImageDetailActivity activity;

	private ChatImagePhotoTapListener(ChatImageDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * Returns a new listener holding the activity; the private constructor leaves this as the only
	 * way to create one.
	 */
	public static PhotoViewAttacher.OnPhotoTapListener of(ChatImageDetailActivity activity) {
		return new ChatImagePhotoTapListener(activity);
	}

	@Override
	public void onPhotoTap(View view, float x, float y) {
		activity.onPhotoTap(view, x, y);
	}
}
