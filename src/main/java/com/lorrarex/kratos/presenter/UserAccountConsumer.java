package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserAccount;

/**
 * Success callback bound to one chat detail presenter; it casts the result to UserAccount and
 * passes it to onUserAccountLoaded, and any other type throws ClassCastException.
 */
final class UserAccountConsumer implements SuccessCallback {
  private final ChatDetailPresenter presenter;

  private UserAccountConsumer(ChatDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static SuccessCallback create(ChatDetailPresenter presenter) {
    return new UserAccountConsumer(presenter);
  }

  @Override
  public void onSuccess(Object data) {
    presenter.onUserAccountLoaded((UserAccount) data);
  }
}
