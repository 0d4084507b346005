/*
 * SuccessCallback bound to one presenter. The success payload is cast to List and passed to that
 * presenter's onUploadTabs.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class UploadTabsConsumer implements SuccessCallback {

  private final MainTabPageActivityPresenter arg$1;

  private UploadTabsConsumer(MainTabPageActivityPresenter arg$1) {
    this.arg$1 = arg$1;
  }

  public static SuccessCallback create(MainTabPageActivityPresenter arg$1) {
    return new UploadTabsConsumer(arg$1);
  }

  private static SuccessCallback newInstance(MainTabPageActivityPresenter arg$1) {
    return new UploadTabsConsumer(arg$1);
  }

  @Override
  public void onSuccess(Object arg) {
    // Each create call makes a new instance, so each request holds its own presenter reference.
    arg$1.onUploadTabs((List) arg);
  }
}
