package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserAccount;

/**
 * A stateless response callback: each response goes to the static
 * ChatDetailPresenter.onUserAccountError with its code, its message and the data cast to
 * UserAccount, so one shared instance holds no presenter.
 */
final class UserAccountCallbackSingleton implements ResponseCallback {
  private static final UserAccountCallbackSingleton INSTANCE =
      new UserAccountCallbackSingleton();

  private UserAccountCallbackSingleton() {
  }

  public static ResponseCallback getInstance() {
    return INSTANCE;
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object data) {
    ChatDetailPresenter.onUserAccountError(code, message, (UserAccount) data);
  }
}
