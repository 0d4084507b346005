/*
 * Adapts the photo view attacher's view-tap callback to ChatImageDetailActivity, forwarding the
 * view and the tap coordinates unchanged to the activity's onViewTap.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

import com.lorrarex.kratos.view.customview.photoview.PhotoViewAttacher;

final class ChatImagePhotoDragListener implements PhotoViewAttacher.OnViewTapListener {
	private final ChatImageDetailActivity activity;

	private ChatImagePhotoDragListener(ChatImageDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * Returns a new listener holding the activity; the private constructor leaves this as the only
	 * way to create one.
	 */
	public static PhotoViewAttacher.OnViewTapListener of(ChatImageDetailActivity activity) {
		return new ChatImagePhotoDragListener(activity);
	}

	@Override
	public void onViewTap(View view, float x, float y) {
		activity.onViewTap(view, x, y);
	}
}
