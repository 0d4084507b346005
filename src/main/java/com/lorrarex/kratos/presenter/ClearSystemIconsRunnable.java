/*
 * Stateless Runnable, kept as one shared instance, whose every run calls the static
 * clearSystemIcons with no arguments.
 */
package com.lorrarex.kratos.presenter;

final class ClearSystemIconsRunnable implements Runnable {

  private static final ClearSystemIconsRunnable instance = new ClearSystemIconsRunnable();

  private ClearSystemIconsRunnable() {
  }

  public static Runnable getInstance() {
    return instance;
  }

  @Override
  public void run() {
    MainTabPageActivityPresenter.clearSystemIcons();
  }
}
