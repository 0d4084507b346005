/*
 * Wraps a call to scrollToCurrentBox on the captured fragment as a Runnable, so the scroll can be
 * handed off and run later.
 */
package com.lorrarex.kratos.view.fragment;

final class SignBoxScrollToCurrentBoxRunnable implements Runnable {
  private final SignBoxFragment fragment;

  private SignBoxScrollToCurrentBoxRunnable(SignBoxFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.scrollToCurrentBox();
  }

  public static Runnable create(SignBoxFragment fragment) {
    return new SignBoxScrollToCurrentBoxRunnable(fragment);
  }

  private static Runnable newInstance(SignBoxFragment fragment) {
    return new SignBoxScrollToCurrentBoxRunnable(fragment);
  }
}
