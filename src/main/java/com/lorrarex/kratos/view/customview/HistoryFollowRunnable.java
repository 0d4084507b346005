/*
 * Runnable that keeps one HistoryFollowItemView$1 target and calls its showUnreadView when run, so
 * that call can be handed to anything that accepts a Runnable; create is the public factory.
 */
package com.lorrarex.kratos.view.customview;

final class HistoryFollowRunnable implements Runnable {
  private final HistoryFollowItemView$1 target;

  private HistoryFollowRunnable(HistoryFollowItemView$1 target) {
    this.target = target;
  }

  @Override
  public void run() {
    target.showUnreadView();
  }

  public static Runnable create(HistoryFollowItemView$1 target) {
    return new HistoryFollowRunnable(target);
  }

  private static Runnable newInstance(HistoryFollowItemView$1 target) {
    return new HistoryFollowRunnable(target);
  }
}
