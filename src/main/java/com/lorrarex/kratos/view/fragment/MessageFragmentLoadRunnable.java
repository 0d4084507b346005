/*
 * Delays a call to MessageFragment.onConnected until whatever holds this Runnable executes it.
 */
package com.lorrarex.kratos.view.fragment;

final class MessageFragmentLoadRunnable implements Runnable {
  private final MessageFragment fragment;

  private MessageFragmentLoadRunnable(MessageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    // Only the fragment is captured, so each run makes the same call with no arguments.
    fragment.onConnected();
  }

  public static Runnable create(MessageFragment fragment) {
    return new MessageFragmentLoadRunnable(fragment);
  }

  private static Runnable createInstance(MessageFragment fragment) {
    return new MessageFragmentLoadRunnable(fragment);
  }
}
