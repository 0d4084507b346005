package com.lorrarex.kratos.view.activity;

/**
 * Runnable that applies the main activity's start transition when run.
 */
final class MainActivityFirstRunnable implements Runnable {
  private final MainActivity activity;

  private MainActivityFirstRunnable(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.applyStartTransition();
  }

  public static Runnable create(MainActivity activity) {
    return new MainActivityFirstRunnable(activity);
  }

  private static Runnable createInstance(MainActivity activity) {
    return new MainActivityFirstRunnable(activity);
  }
}
