package com.lorrarex.kratos.view.activity;

/**
 * Runnable that runs the main activity's clipboard private live check when run.
 */
final class MainActivitySecondRunnable implements Runnable {
  private final MainActivity activity;

  private MainActivitySecondRunnable(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.checkClipboardPrivateLive();
  }

  public static Runnable create(MainActivity activity) {
    return new MainActivitySecondRunnable(activity);
  }

  private static Runnable createInstance(MainActivity activity) {
    return new MainActivitySecondRunnable(activity);
  }
}
