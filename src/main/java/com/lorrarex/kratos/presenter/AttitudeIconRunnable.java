/*
 * Defers one call to saveAttitudeIcon on the captured presenter. The AttitudeIcon and String are
 * fixed at creation, so the call can be queued and run later on whatever thread executes it.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.AttitudeIcon;

final class AttitudeIconRunnable implements Runnable {

  private final MainTabPageActivityPresenter arg$1;
  private final AttitudeIcon arg$2;
  private final String arg$3;

  private AttitudeIconRunnable(MainTabPageActivityPresenter arg$1, AttitudeIcon arg$2, String arg$3) {
    this.arg$1 = arg$1;
    this.arg$2 = arg$2;
    this.arg$3 = arg$3;
  }

  public static Runnable create(MainTabPageActivityPresenter arg$1, AttitudeIcon arg$2, String arg$3) {
    return new AttitudeIconRunnable(arg$1, arg$2, arg$3);
  }

  private static Runnable newInstance(MainTabPageActivityPresenter arg$1, AttitudeIcon arg$2, String arg$3) {
    return new AttitudeIconRunnable(arg$1, arg$2, arg$3);
  }

  @Override
  public void run() {
    // Both values come from final fields, so every run passes the same icon and string.
    arg$1.saveAttitudeIcon(arg$2, arg$3);
  }
}
