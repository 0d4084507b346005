/*
 * Stateless Runnable whose run calls the static LiveActivityPresenter.lambda$checkPermissions$2;
 * create always returns one shared instance.
 */
package com.lorrarex.kratos.presenter;

final class CheckPermissionsRunnable implements Runnable {
  private static final CheckPermissionsRunnable INSTANCE = new CheckPermissionsRunnable();

  private CheckPermissionsRunnable() {
  }

  public static Runnable create() {
    return INSTANCE;
  }

  @Override public void run() {
    LiveActivityPresenter.lambda$checkPermissions$2();

  }
}
