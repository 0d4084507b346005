/*
 * Long-click listener for one page of BigImageActivity's pager. It forwards the photo view and the
 * page position fixed at creation, plus the pressed view, to the adapter's onPhotoLongPress.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

import com.lorrarex.kratos.view.customview.photoview.KratosPhotoView;

final class BigImagePhotoLongClickListener implements View.OnLongClickListener {
	private final BigImageActivity.BigImagePagerAdapter activity;
	private final KratosPhotoView photoView;
	private final int position;

	private BigImagePhotoLongClickListener(BigImageActivity.BigImagePagerAdapter adapter, KratosPhotoView photoView, int position) {
		this.activity = adapter;
		this.photoView = photoView;
		this.position = position;
	}

	public static View.OnLongClickListener of(BigImageActivity.BigImagePagerAdapter adapter, KratosPhotoView photoView, int position) {
		return new BigImagePhotoLongClickListener(adapter, photoView, position);
	}

	@Override
	public boolean onLongClick(View view) {
		// The adapter's result is returned as is; true tells Android the long click was consumed.
		return activity.onPhotoLongPress(photoView, position, view);
	}
}
