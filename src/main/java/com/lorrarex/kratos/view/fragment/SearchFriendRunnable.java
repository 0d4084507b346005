/*
 * Wraps SearchFriendFragment.runPendingAction as a Runnable, which runs on whatever thread
 * executes it.
 */
package com.lorrarex.kratos.view.fragment;

final class SearchFriendRunnable implements Runnable {
  private final SearchFriendFragment fragment;

  private SearchFriendRunnable(SearchFriendFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.runPendingAction();
  }

  /**
   * Each call returns a new Runnable tied to the given fragment.
   */
  public static Runnable create(SearchFriendFragment fragment) {
    return new SearchFriendRunnable(fragment);
  }
}
