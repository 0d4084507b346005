/*
 * Runnable that holds a presenter and a List and, when run, passes the list to that presenter's
 * cacheAttitudeIcons. Both references are kept as given, so running it twice passes the same list
 * twice.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class PresenterListRunnable implements Runnable {

  private final MainTabPageActivityPresenter arg$1;
  private final List arg$2;

  private PresenterListRunnable(MainTabPageActivityPresenter arg$1, List arg$2) {
    this.arg$1 = arg$1;
    this.arg$2 = arg$2;
  }

  public static Runnable create(MainTabPageActivityPresenter arg$1, List arg$2) {
    return new PresenterListRunnable(arg$1, arg$2);
  }

  private static Runnable newInstance(MainTabPageActivityPresenter arg$1, List arg$2) {
    return new PresenterListRunnable(arg$1, arg$2);
  }

  @Override
  public void run() {
    arg$1.cacheAttitudeIcons(arg$2);
  }
}
