package com.lorrarex.kratos.view.activity;

import android.view.View;

import com.lorrarex.kratos.view.customview.photoview.PhotoViewListeners;

/**
 * Adapts a photo drag event to the activity, passing the view and coordinates unchanged.
 */
final class ChatImagePhotoDragListener implements PhotoViewListeners.OnPhotoDragListener {
	private final ChatImageDetailActivity activity;

	private ChatImagePhotoDragListener(ChatImageDetailActivity activity) {
		this.activity = activity;
	}

	public static PhotoViewListeners.OnPhotoDragListener of(ChatImageDetailActivity activity) {
		return new ChatImagePhotoDragListener(activity);
	}

	@Override
	public void onPhotoDrag(View view, float x, float y) {
		// A drag is handled by the activity's view-tap method, not a separate drag handler.
		activity.onViewTap(view, x, y);
	}
}
