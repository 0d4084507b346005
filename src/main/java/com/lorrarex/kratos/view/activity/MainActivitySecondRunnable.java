package com.lorrarex.kratos.view.activity;

/**
 * Runnable that shows the splash screen of the main activity when run.
 */
final class MainActivitySecondRunnable implements Runnable {
  private final MainActivity activity;

  private MainActivitySecondRunnable(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.showSplash();
  }

  public static Runnable create(MainActivity activity) {
    return new MainActivitySecondRunnable(activity);
  }

  private static Runnable createInstance(MainActivity activity) {
    return new MainActivitySecondRunnable(activity);
  }
}
