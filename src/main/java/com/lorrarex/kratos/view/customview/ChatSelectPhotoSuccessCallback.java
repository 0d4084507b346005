/*
 * Adapts an RxJava success callback to the photo item view. It binds one LocalPhotoData when
 * created and passes it, together with the emitted result, to onThumbnailCreated.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.request.LocalPhotoData;
import com.lorrarex.kratos.util.ImageSaver.PhotoProcessResult;

import rx.functions.Action1;

final class ChatSelectPhotoSuccessCallback implements Action1 {
  private final ChatSelectPhotoItemView view;
  private final LocalPhotoData data;

  private ChatSelectPhotoSuccessCallback(ChatSelectPhotoItemView view , LocalPhotoData data) {
    this.view = view;
    this.data = data;
  }

  public static Action1 create(ChatSelectPhotoItemView view , LocalPhotoData data) {
    return new ChatSelectPhotoSuccessCallback(view, data);
  }

  private static Action1 createInternal(ChatSelectPhotoItemView view , LocalPhotoData data) {
    return new ChatSelectPhotoSuccessCallback(view, data);
  }

  @Override
  public void call(Object result) {
    // The emitted Object is cast to ImageSaver's PhotoProcessResult, so this action only works on
    // a stream that emits that type.
    view.onThumbnailCreated(data, (PhotoProcessResult) result);
  }
}
