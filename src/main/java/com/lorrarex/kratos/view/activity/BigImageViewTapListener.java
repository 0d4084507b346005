/*
 * Adapts a view-tap callback on a photo view to BigImageActivity's pager adapter, forwarding the
 * tapped view to the adapter's onDragClose.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

import com.lorrarex.kratos.view.customview.photoview.PhotoViewListeners;

final class BigImageViewTapListener implements PhotoViewListeners.OnViewTapListener {
	/**
	 * The pager adapter that receives every tap; it is set once at creation.
	 */
	private final BigImageActivity.BigImagePagerAdapter activity;

	private BigImageViewTapListener(BigImageActivity.BigImagePagerAdapter adapter) {
		this.activity = adapter;
	}

	public static PhotoViewListeners.OnViewTapListener of(BigImageActivity.BigImagePagerAdapter adapter) {
		return new BigImageViewTapListener(adapter);
	}

	@Override
	public void onViewTap(View view) {
		activity.onDragClose(view);
	}
}
