/*
 * Wraps the welcome fragment's finishGuideIfNeeded call as a Runnable, so it can be handed to code
 * that runs Runnables.
 */
package com.lorrarex.kratos.view.fragment;

final class WelcomeFinishGuideRunnable implements Runnable {
  private final WelcomeFragment fragment;

  private WelcomeFinishGuideRunnable(WelcomeFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(WelcomeFragment fragment) {
    return new WelcomeFinishGuideRunnable(fragment);
  }

  @Override
  public void run() {
    this.fragment.finishGuideIfNeeded();
  }
}
