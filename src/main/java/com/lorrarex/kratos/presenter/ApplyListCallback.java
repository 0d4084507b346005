/*
 * Response callback for the chat detail presenter: it passes the code and message to onPropsError
 * and casts the data to a raw List, so data that is not a List throws ClassCastException, while
 * null passes through.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class ApplyListCallback implements ResponseCallback {
  private final ChatDetailPresenter presenter;

  private ApplyListCallback(ChatDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static ResponseCallback create(ChatDetailPresenter presenter) {
    return new ApplyListCallback(presenter);
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object data) {
    presenter.onPropsError(code, message, (List) data);
  }
}
