/*
 * Runnable carrying one SystemIconResponse from creation. Running it hands that response to the
 * static applySystemIcons, and it holds the reference rather than a copy, so the response's state
 * at run time is what gets applied.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.SystemIconResponse;

final class IconResponseRunnable implements Runnable {

  private final SystemIconResponse arg$1;

  private IconResponseRunnable(SystemIconResponse arg$1) {
    this.arg$1 = arg$1;
  }

  public static Runnable create(SystemIconResponse arg$1) {
    return new IconResponseRunnable(arg$1);
  }

  private static Runnable newInstance(SystemIconResponse arg$1) {
    return new IconResponseRunnable(arg$1);
  }

  @Override
  public void run() {
    MainTabPageActivityPresenter.applySystemIcons(arg$1);
  }
}
