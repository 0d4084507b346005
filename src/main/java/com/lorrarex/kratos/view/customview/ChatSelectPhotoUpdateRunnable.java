/*
 * Defers drawing a compressed thumbnail. The Runnable holds a photo item view and a StorageUtil
 * CompressResult, and when run it passes that result to showCompressedThumbnail.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.util.StorageUtil.CompressResult;

final class ChatSelectPhotoUpdateRunnable implements Runnable {
  private final ChatSelectPhotoItemView view;
  private final CompressResult loader;

  private ChatSelectPhotoUpdateRunnable(ChatSelectPhotoItemView view , CompressResult loader) {
    this.view = view;
    this.loader = loader;
  }

  public static Runnable create(ChatSelectPhotoItemView view , CompressResult loader) {
    return new ChatSelectPhotoUpdateRunnable(view, loader);
  }

  private static Runnable createInternal(ChatSelectPhotoItemView view , CompressResult loader) {
    return new ChatSelectPhotoUpdateRunnable(view, loader);
  }

  @Override
  public void run() {
    // The same CompressResult object is passed on every run, so running the task twice redraws the
    // same result.
    view.showCompressedThumbnail(loader);
  }
}
