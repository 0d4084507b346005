/*
 * One shared stateless SuccessCallback for Void results. The payload is cast to Void, which only
 * null passes, and given to the static ignoreVoid.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class VoidConsumer implements SuccessCallback {

  private static final VoidConsumer instance = new VoidConsumer();

  private VoidConsumer() {
  }

  public static SuccessCallback getInstance() {
    return instance;
  }

  @Override
  public void onSuccess(Object arg) {
    MainTabPageActivityPresenter.ignoreVoid((Void) arg);
  }
}
