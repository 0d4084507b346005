/*
 * Adapts the photo view attacher's drag-close callback to ChatImageDetailActivity by forwarding
 * the view to the activity's onDragClose.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

import com.lorrarex.kratos.view.customview.photoview.PhotoViewAttacher;

final class ChatImageViewTapListener implements PhotoViewAttacher.OnDragCloseListener {
	private final ChatImageDetailActivity activity;

	private ChatImageViewTapListener(ChatImageDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * Returns a new instance on each call; the private constructor makes this the only way to
	 * create one.
	 */
	public static PhotoViewAttacher.OnDragCloseListener of(ChatImageDetailActivity activity) {
		return new ChatImageViewTapListener(activity);
	}

	@Override
	public void onDragClose(View view) {
		activity.onDragClose(view);
	}
}
