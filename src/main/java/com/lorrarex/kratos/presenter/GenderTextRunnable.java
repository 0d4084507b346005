/*
 * One shared stateless Runnable whose every run calls the static loadGenderText with no arguments.
 */
package com.lorrarex.kratos.presenter;

final class GenderTextRunnable implements Runnable {

  private static final GenderTextRunnable instance = new GenderTextRunnable();

  private GenderTextRunnable() {
  }

  public static Runnable getInstance() {
    return instance;
  }

  @Override
  public void run() {
    MainTabPageActivityPresenter.loadGenderText();
  }
}
