/*
 * Defers a call to onSecondDiceDelayed on a LiveGameFragment.SecondDiceCallback. create captures
 * the callback, and the call happens only when run is invoked, on whatever thread invokes it.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveGameFragment3Runnable implements Runnable {
  private final LiveGameFragment.SecondDiceCallback owner;

  private LiveGameFragment3Runnable(LiveGameFragment.SecondDiceCallback owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.onSecondDiceDelayed();
  }

  public static Runnable create(LiveGameFragment.SecondDiceCallback owner) {
    return new LiveGameFragment3Runnable(owner);
  }

  private static Runnable newInstance(LiveGameFragment.SecondDiceCallback owner) {
    return new LiveGameFragment3Runnable(owner);
  }
}
