/*
 * Captures a position when created and, when run, calls the chat detail fragment's scroll2Position
 * with it, so the call can be deferred as a Runnable with its argument fixed at creation.
 */
package com.lorrarex.kratos.view.fragment;

final class ChatDetailIntRunnable implements Runnable {
  private final ChatDetailFragment fragment;
  private final int position;

  private ChatDetailIntRunnable(ChatDetailFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @java.lang.Override
  public void run() {
    fragment.scroll2Position(position);
  }

  public static Runnable create(ChatDetailFragment fragment, int position) {
    return new ChatDetailIntRunnable(fragment, position);
  }
}
