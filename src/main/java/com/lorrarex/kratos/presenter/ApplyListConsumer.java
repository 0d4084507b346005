/*
 * Success callback that casts the result to a raw List and hands it to the chat detail presenter's
 * saveProps; a result that is not a List fails with ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class ApplyListConsumer implements SuccessCallback {
  private final ChatDetailPresenter presenter;

  private ApplyListConsumer(ChatDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static SuccessCallback create(ChatDetailPresenter presenter) {
    return new ApplyListConsumer(presenter);
  }

  @Override
  public void onSuccess(Object data) {
    presenter.saveProps((List) data);
  }
}
