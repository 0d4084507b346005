/*
 * One shared stateless SuccessCallback that writes the success payload, cast to List, through
 * AppPreferences.setUserGradeList rather than through the presenter.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.cache.AppPreferences;

import java.util.List;

final class ListStoreConsumer implements SuccessCallback {

  private static final ListStoreConsumer instance = new ListStoreConsumer();

  private ListStoreConsumer() {
  }

  public static SuccessCallback getInstance() {
    return instance;
  }

  @Override
  public void onSuccess(Object arg) {
    AppPreferences.setUserGradeList((List) arg);
  }
}
