/*
 * One shared stateless SuccessCallback that casts the success payload to List and passes it to the
 * static processFilteredList, with no presenter instance involved.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class FilteredListConsumer implements SuccessCallback {

  private static final FilteredListConsumer instance = new FilteredListConsumer();

  private FilteredListConsumer() {
  }

  public static SuccessCallback getInstance() {
    return instance;
  }

  @Override
  public void onSuccess(Object arg) {
    MainTabPageActivityPresenter.processFilteredList((List) arg);
  }
}
