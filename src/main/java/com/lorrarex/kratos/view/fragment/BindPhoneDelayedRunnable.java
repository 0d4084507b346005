/*
 * Runnable that keeps a BindPhoneFragment$1 instance and calls its updateCountdown each time it
 * runs. Outside code builds it only through create, since the constructor is private.
 */
package com.lorrarex.kratos.view.fragment;

final class BindPhoneDelayedRunnable implements Runnable {
  private final BindPhoneFragment$1 owner;

  private BindPhoneDelayedRunnable(BindPhoneFragment$1 owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.updateCountdown();
  }

  public static Runnable create(BindPhoneFragment$1 owner) {
    return new BindPhoneDelayedRunnable(owner);
  }

  private static Runnable createInternal(BindPhoneFragment$1 owner) {
    return new BindPhoneDelayedRunnable(owner);
  }
}
