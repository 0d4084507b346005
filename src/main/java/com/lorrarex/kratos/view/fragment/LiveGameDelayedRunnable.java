/*
 * Defers a call to LiveGameFragment.onResultDiceDelayed. create captures a fragment, an index and
 * a flag, and run passes all three unchanged whenever it is finally invoked.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveGameDelayedRunnable implements Runnable {
  private final LiveGameFragment fragment;
  /**
   * index and flag are fixed at creation. Later changes in the fragment's state do not change what
   * run passes.
   */
  private final int index;
  private final boolean flag;

  private LiveGameDelayedRunnable(LiveGameFragment fragment, int index, boolean flag) {
    this.fragment = fragment;
    this.index = index;
    this.flag = flag;
  }

  @Override
  public void run() {
    LiveGameFragment.onResultDiceDelayed(fragment, index, flag);
  }

  public static Runnable create(LiveGameFragment fragment, int index, boolean flag) {
    return new LiveGameDelayedRunnable(fragment, index, flag);
  }

  private static Runnable newInstance(LiveGameFragment fragment, int index, boolean flag) {
    return new LiveGameDelayedRunnable(fragment, index, flag);
  }
}
