/*
 * Stateless Runnable whose run calls the static
 * LiveActivityPresenter.lambda$checkLiveOtherActivity$4; create always returns the one shared
 * instance.
 */
package com.lorrarex.kratos.presenter;

final class CheckLiveOtherActivityRunnable implements Runnable {
  private static final CheckLiveOtherActivityRunnable INSTANCE =
      new CheckLiveOtherActivityRunnable();

  private CheckLiveOtherActivityRunnable() {
  }

  public static Runnable create() {
    return INSTANCE;
  }

  @Override public void run() {
    LiveActivityPresenter.lambda$checkLiveOtherActivity$4();
  }
}
