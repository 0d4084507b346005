/*
 * Wraps a call to the chat detail fragment's pauseChatEmojis in a Runnable, so that call can be
 * scheduled or deferred.
 */
package com.lorrarex.kratos.view.fragment;

final class ChatDetailStepRunnable implements Runnable {
  private final ChatDetailFragment fragment;

  private ChatDetailStepRunnable(ChatDetailFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void run() {
    fragment.pauseChatEmojis();
  }

  public static Runnable create(ChatDetailFragment fragment) {
    return new ChatDetailStepRunnable(fragment);
  }
}
