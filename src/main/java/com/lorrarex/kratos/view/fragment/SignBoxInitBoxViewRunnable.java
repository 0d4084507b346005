/*
 * Wraps a call to initBoxView on the captured fragment as a Runnable, so the call can be handed to
 * anything that accepts a Runnable and run later.
 */
package com.lorrarex.kratos.view.fragment;

final class SignBoxInitBoxViewRunnable implements Runnable {
  private final SignBoxFragment fragment;

  private SignBoxInitBoxViewRunnable(SignBoxFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.initBoxView();
  }

  public static Runnable create(SignBoxFragment fragment) {
    return new SignBoxInitBoxViewRunnable(fragment);
  }

  private static Runnable newInstance(SignBoxFragment fragment) {
    return new SignBoxInitBoxViewRunnable(fragment);
  }
}
