/*
 * Delays a call to MessageFragment.startFetchingMessages until whatever holds this Runnable
 * executes it.
 */
package com.lorrarex.kratos.view.fragment;

final class MessageFragmentRefreshRunnable implements Runnable {
  private final MessageFragment fragment;

  private MessageFragmentRefreshRunnable(MessageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    // Each execution makes the call again, because nothing here tracks whether it already ran.
    fragment.startFetchingMessages();
  }

  public static Runnable create(MessageFragment fragment) {
    return new MessageFragmentRefreshRunnable(fragment);
  }

  private static Runnable createInstance(MessageFragment fragment) {
    return new MessageFragmentRefreshRunnable(fragment);
  }
}
