package com.lorrarex.kratos.view.activity;

/**
 * Runnable that shows the welcome screen of the main activity when run.
 */
final class MainActivityFirstRunnable implements Runnable {
  private final MainActivity activity;

  private MainActivityFirstRunnable(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.showWelcome();
  }

  public static Runnable create(MainActivity activity) {
    return new MainActivityFirstRunnable(activity);
  }

  private static Runnable createInstance(MainActivity activity) {
    return new MainActivityFirstRunnable(activity);
  }
}
