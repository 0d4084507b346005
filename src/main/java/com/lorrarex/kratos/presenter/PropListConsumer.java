/*
 * One shared stateless SuccessCallback that casts the success payload to List and passes it to the
 * static saveProps.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class PropListConsumer implements SuccessCallback {

  private static final PropListConsumer instance = new PropListConsumer();

  private PropListConsumer() {
  }

  public static SuccessCallback getInstance() {
    return instance;
  }

  @Override
  public void onSuccess(Object arg) {
    MainTabPageActivityPresenter.saveProps((List) arg);
  }
}
