package com.lorrarex.kratos.view.activity;

import android.view.View;

import com.lorrarex.kratos.view.customview.photoview.PhotoViewListeners;

/**
 * Forwards a tap outside the photo content to the activity's drag-close handler.
 */
final class ChatImageViewTapListener implements PhotoViewListeners.OnViewTapListener {
	private final ChatImageDetailActivity activity;

	private ChatImageViewTapListener(ChatImageDetailActivity activity) {
		this.activity = activity;
	}

	public static PhotoViewListeners.OnViewTapListener of(ChatImageDetailActivity activity) {
		return new ChatImageViewTapListener(activity);
	}

	@Override
	public void onViewTap(View view) {
		// A tap here closes the screen the same way a drag does.
		activity.onDragClose(view);
	}
}
