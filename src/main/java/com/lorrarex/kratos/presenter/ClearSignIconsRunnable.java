/*
 * Stateless Runnable, kept as one shared instance, whose every run calls the static
 * clearAllSignIcons.
 */
package com.lorrarex.kratos.presenter;

final class ClearSignIconsRunnable implements Runnable {

  private static final ClearSignIconsRunnable instance = new ClearSignIconsRunnable();

  private ClearSignIconsRunnable() {
  }

  public static Runnable getInstance() {
    return instance;
  }

  @Override
  public void run() {
    MainTabPageActivityPresenter.clearAllSignIcons();
  }
}
