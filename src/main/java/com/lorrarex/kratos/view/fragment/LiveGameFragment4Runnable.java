/*
 * Defers a call to onThirdDiceDelayed on a LiveGameFragment.ThirdDiceCallback. create captures the
 * callback, and nothing happens until run is invoked, on the caller's thread.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveGameFragment4Runnable implements Runnable {
  private final LiveGameFragment.ThirdDiceCallback owner;

  private LiveGameFragment4Runnable(LiveGameFragment.ThirdDiceCallback owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.onThirdDiceDelayed();
  }

  public static Runnable create(LiveGameFragment.ThirdDiceCallback owner) {
    return new LiveGameFragment4Runnable(owner);
  }

  private static Runnable newInstance(LiveGameFragment.ThirdDiceCallback owner) {
    return new LiveGameFragment4Runnable(owner);
  }
}
