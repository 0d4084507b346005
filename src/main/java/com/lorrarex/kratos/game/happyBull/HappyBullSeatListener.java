/*
 * Adapts a seat's BetCallback to the game fragment. Each amount picked on a seat is passed to
 * LiveHappyBullGameFragment.onRobSelected, which turns it into a raise or bet message.
 */
package com.lorrarex.kratos.game.happyBull;

import com.lorrarex.kratos.game.friedGolden.BullSeatItemView;

final class HappyBullSeatListener implements BullSeatItemView.BetCallback {
  private final LiveHappyBullGameFragment fragment;

  private HappyBullSeatListener(final LiveHappyBullGameFragment fragment) {
    this.fragment = fragment;
  }

  public static BullSeatItemView.BetCallback create(final LiveHappyBullGameFragment fragment) {
    return new HappyBullSeatListener(fragment);
  }

  @Override
  public void onBetSelected(int amount) {
    this.fragment.onRobSelected(amount);
  }
}
