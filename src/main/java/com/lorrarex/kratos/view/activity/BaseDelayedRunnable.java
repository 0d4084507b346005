/*
 * Runnable that captures an activity, a flag and a text when it is created. Each time it runs, it
 * passes the flag and text to that activity's updateUpdateDialogStatus.
 */
package com.lorrarex.kratos.view.activity;

final class BaseDelayedRunnable implements Runnable {
  private final BaseActivity activity;

  private final boolean flag;

  private final String text;

  private BaseDelayedRunnable(BaseActivity activity, boolean flag, String text) {
    this.activity = activity;
    this.flag = flag;
    this.text = text;
  }

  @Override
  public void run() {
    // The flag and text are fixed when newInstance is called, so every run passes the same pair.
    activity.updateUpdateDialogStatus(flag, text);
  }

  public static Runnable newInstance(BaseActivity activity, boolean flag, String text) {
    return new BaseDelayedRunnable(activity, flag, text);
  }

  private static Runnable create(BaseActivity activity, boolean flag, String text) {
    return new BaseDelayedRunnable(activity, flag, text);
  }
}
