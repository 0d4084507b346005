/*
 * Success callback that casts the result to a raw Map and passes it to the chat detail presenter's
 * handleUnreadMessages; a result that is not a Map throws ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.Map;

final class MapResultConsumer implements SuccessCallback {
  private final ChatDetailPresenter presenter;

  private MapResultConsumer(ChatDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static SuccessCallback create(ChatDetailPresenter presenter) {
    return new MapResultConsumer(presenter);
  }

  @Override
  public void onSuccess(Object data) {
    presenter.handleUnreadMessages((Map) data);
  }
}
