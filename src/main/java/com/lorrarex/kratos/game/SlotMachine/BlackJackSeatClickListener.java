/*
 * Click listener bound to one BlackJackSeatItemView that passes the clicked view to its
 * onLeaveSeatClick and keeps no other state.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.view.View;

final class BlackJackSeatClickListener implements View.OnClickListener {
  private final BlackJackSeatItemView view;

  private BlackJackSeatClickListener(BlackJackSeatItemView view) {
    this.view = view;
  }

  public static View.OnClickListener create(BlackJackSeatItemView view) {
    return new BlackJackSeatClickListener(view);
  }

  private static View.OnClickListener createInternal(BlackJackSeatItemView view) {
    return new BlackJackSeatClickListener(view);
  }

  @Override public void onClick(View clickedView) {
    view.onLeaveSeatClick(clickedView);
  }
}
