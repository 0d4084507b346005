/*
 * Adapts BlackJackSeatItemView.ActionListener to LiveGameFragment. Each seat change is forwarded
 * to the static onSeatChanged together with the fragment captured by create, so the static method
 * receives both the fragment and the index.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.game.SlotMachine.BlackJackSeatItemView;

final class LiveGameSeatListener implements BlackJackSeatItemView.ActionListener {
  private final LiveGameFragment fragment;

  private LiveGameSeatListener(LiveGameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSeatChanged(int index) {
    LiveGameFragment.onSeatChanged(fragment, index);
  }

  public static BlackJackSeatItemView.ActionListener create(LiveGameFragment fragment) {
    return new LiveGameSeatListener(fragment);
  }

  private static BlackJackSeatItemView.ActionListener newInstance(LiveGameFragment fragment) {
    return new LiveGameSeatListener(fragment);
  }
}
