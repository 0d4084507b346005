/*
 * Click listener that carries a BlackJackSeatItemView, an ActionListener and a position, and on
 * each click passes all three plus the clicked view to the seat view's onAddCardClick. Instances
 * come only from the static factories because the constructor is private.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.view.View;

final class BlackJackSeatChipClickListener implements View.OnClickListener {
  private final BlackJackSeatItemView view;
  private final BlackJackSeatItemView.ActionListener option;
  private final int position;

  private BlackJackSeatChipClickListener(BlackJackSeatItemView view, BlackJackSeatItemView.ActionListener option, int position) {
    this.view = view;
    this.option = option;
    this.position = position;
  }

  public static View.OnClickListener create(BlackJackSeatItemView view, BlackJackSeatItemView.ActionListener option, int position) {
    return new BlackJackSeatChipClickListener(view, option, position);
  }

  private static View.OnClickListener createInternal(BlackJackSeatItemView view,
      BlackJackSeatItemView.ActionListener option, int position) {
    return new BlackJackSeatChipClickListener(view, option, position);
  }

  @Override public void onClick(View clickedView) {
    view.onAddCardClick(option, position, clickedView);
  }
}
