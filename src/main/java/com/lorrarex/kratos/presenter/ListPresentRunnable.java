/*
 * Runnable that holds one List and hands it to the static cacheSystemIcons on each run. The list
 * passed is the same object given to create.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class ListPresentRunnable implements Runnable {

  private final List arg$1;

  private ListPresentRunnable(List arg$1) {
    this.arg$1 = arg$1;
  }

  public static Runnable create(List arg$1) {
    return new ListPresentRunnable(arg$1);
  }

  private static Runnable newInstance(List arg$1) {
    return new ListPresentRunnable(arg$1);
  }

  @Override
  public void run() {
    MainTabPageActivityPresenter.cacheSystemIcons(arg$1);
  }
}
