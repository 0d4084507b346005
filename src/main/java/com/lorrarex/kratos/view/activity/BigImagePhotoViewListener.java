/*
 * Photo-tap listener bound to a BigImagePagerAdapter, stored in a field named activity. It relays
 * the tapped view and its x and y values to the adapter's onViewDrag.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

import com.lorrarex.kratos.view.customview.photoview.PhotoViewAttacher;

final class BigImagePhotoViewListener implements PhotoViewAttacher.OnPhotoTapListener {
  private final BigImageActivity.BigImagePagerAdapter activity;

  private BigImagePhotoViewListener(BigImageActivity.BigImagePagerAdapter activity) {
    this.activity = activity;
  }

  @Override
  public void onPhotoTap(View view, float x, float y) {
    // The coordinates are passed on unchanged; their scale is whatever PhotoViewAttacher supplies
    // when it calls this method.
    activity.onViewDrag(view, x, y);
  }

  public static PhotoViewAttacher.OnPhotoTapListener newInstance(
      BigImageActivity.BigImagePagerAdapter activity) {
    return new BigImagePhotoViewListener(activity);
  }

  private static PhotoViewAttacher.OnPhotoTapListener create(
      BigImageActivity.BigImagePagerAdapter activity) {
    return new BigImagePhotoViewListener(activity);
  }
}
