/*
 * Runnable that wraps one BindPhoneFragment and calls its focusPhoneInput when run, so that call
 * can be handed to anything that runs Runnables; build it with create.
 */
package com.lorrarex.kratos.view.fragment;

final class BindPhoneRunnable implements Runnable {
  private final BindPhoneFragment fragment;

  private BindPhoneRunnable(BindPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.focusPhoneInput();
  }

  public static Runnable create(BindPhoneFragment fragment) {
    return new BindPhoneRunnable(fragment);
  }

  private static Runnable createInternal(BindPhoneFragment fragment) {
    return new BindPhoneRunnable(fragment);
  }
}
