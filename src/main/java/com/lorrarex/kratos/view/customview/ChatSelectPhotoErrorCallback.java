/*
 * Adapts an RxJava error callback to the photo item view. It binds one LocalPhotoData when
 * created, and when called with the failure it hands both the data and the failure to
 * onThumbnailError.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.request.LocalPhotoData;

import rx.functions.Action1;

final class ChatSelectPhotoErrorCallback implements Action1 {
  private final ChatSelectPhotoItemView view;
  private final LocalPhotoData data;

  private ChatSelectPhotoErrorCallback(ChatSelectPhotoItemView view , LocalPhotoData data) {
    this.view = view;
    this.data = data;
  }

  public static Action1 create(ChatSelectPhotoItemView view , LocalPhotoData data) {
    return new ChatSelectPhotoErrorCallback(view, data);
  }

  private static Action1 createInternal(ChatSelectPhotoItemView view , LocalPhotoData data) {
    return new ChatSelectPhotoErrorCallback(view, data);
  }

  @Override
  public void call(Object throwable) {
    // Action1 is raw here, so the argument arrives as Object. A value that is not a Throwable
    // throws ClassCastException at this cast.
    view.onThumbnailError(data, (Throwable) throwable);
  }
}
