/*
 * Runnable that keeps one List reference from creation and passes it to the static saveRealmGroups
 * when run, so the save can be queued and executed later.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class RealmGroupsRunnable implements Runnable {

  private final List arg$1;

  private RealmGroupsRunnable(List arg$1) {
    this.arg$1 = arg$1;
  }

  public static Runnable create(List arg$1) {
    return new RealmGroupsRunnable(arg$1);
  }

  private static Runnable newInstance(List arg$1) {
    return new RealmGroupsRunnable(arg$1);
  }

  @Override
  public void run() {
    MainTabPageActivityPresenter.saveRealmGroups(arg$1);
  }
}
