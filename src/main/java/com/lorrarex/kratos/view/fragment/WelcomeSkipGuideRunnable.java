/*
 * Wraps the welcome fragment's skipGuideIfNeeded call as a Runnable; each run makes that one call
 * and nothing else.
 */
package com.lorrarex.kratos.view.fragment;

final class WelcomeSkipGuideRunnable implements Runnable {
  private final WelcomeFragment fragment;

  private WelcomeSkipGuideRunnable(WelcomeFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(WelcomeFragment fragment) {
    return new WelcomeSkipGuideRunnable(fragment);
  }

  @Override
  public void run() {
    this.fragment.skipGuideIfNeeded();
  }
}
