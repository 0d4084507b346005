/*
 * Wraps a call to the chat detail fragment's exitChat in a Runnable, so the exit can run later or
 * on another caller's schedule.
 */
package com.lorrarex.kratos.view.fragment;

final class ChatDetailUpdateRunnable implements Runnable {
  private final ChatDetailFragment fragment;

  private ChatDetailUpdateRunnable(ChatDetailFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void run() {
    fragment.exitChat();
  }

  public static Runnable create(ChatDetailFragment fragment) {
    return new ChatDetailUpdateRunnable(fragment);
  }
}
