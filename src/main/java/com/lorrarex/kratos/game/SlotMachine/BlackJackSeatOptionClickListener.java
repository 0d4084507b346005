/*
 * Click listener that carries a BlackJackSeatItemView, an ActionListener and a position, and on
 * each click passes all three plus the clicked view to the seat view's onDoubleCardClick. The
 * constructor is private, so the static factories are the only way to build one.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.view.View;

final class BlackJackSeatOptionClickListener implements View.OnClickListener {
  private final BlackJackSeatItemView view;
  private final BlackJackSeatItemView.ActionListener option;
  private final int position;

  private BlackJackSeatOptionClickListener(BlackJackSeatItemView view, BlackJackSeatItemView.ActionListener option, int position) {
    this.view = view;
    this.option = option;
    this.position = position;
  }

  public static View.OnClickListener create(BlackJackSeatItemView view, BlackJackSeatItemView.ActionListener option, int position) {
    return new BlackJackSeatOptionClickListener(view, option, position);
  }

  private static View.OnClickListener createInternal(BlackJackSeatItemView view,
      BlackJackSeatItemView.ActionListener option, int position) {
    return new BlackJackSeatOptionClickListener(view, option, position);
  }

  @Override public void onClick(View clickedView) {
    view.onDoubleCardClick(option, position, clickedView);
  }
}
