/*
 * Runnable that holds one List from creation and passes it to the static saveConfigItems when run.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class ConfigItemsRunnable implements Runnable {

  private final List arg$1;

  private ConfigItemsRunnable(List arg$1) {
    this.arg$1 = arg$1;
  }

  public static Runnable create(List arg$1) {
    return new ConfigItemsRunnable(arg$1);
  }

  private static Runnable newInstance(List arg$1) {
    return new ConfigItemsRunnable(arg$1);
  }

  @Override
  public void run() {
    // The constructor stores the reference without copying it, so changes made to the list before
    // run are seen here.
    MainTabPageActivityPresenter.saveConfigItems(arg$1);
  }
}
