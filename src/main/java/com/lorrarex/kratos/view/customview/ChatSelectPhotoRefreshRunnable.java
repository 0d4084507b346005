/*
 * Captures a photo item view and one LocalPhotoData, so the thumbnail can be drawn later. When the
 * Runnable runs, it calls showThumbnail with that same data object.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.request.LocalPhotoData;

final class ChatSelectPhotoRefreshRunnable implements Runnable {
  private final ChatSelectPhotoItemView view;
  private final LocalPhotoData data;

  private ChatSelectPhotoRefreshRunnable(ChatSelectPhotoItemView view , LocalPhotoData data) {
    this.view = view;
    this.data = data;
  }

  public static Runnable create(ChatSelectPhotoItemView view , LocalPhotoData data) {
    return new ChatSelectPhotoRefreshRunnable(view, data);
  }

  private static Runnable createInternal(ChatSelectPhotoItemView view , LocalPhotoData data) {
    return new ChatSelectPhotoRefreshRunnable(view, data);
  }

  @Override
  public void run() {
    // Runs on whatever thread executes the Runnable; the code that posts it decides which thread
    // that is.
    view.showThumbnail(data);
  }
}
