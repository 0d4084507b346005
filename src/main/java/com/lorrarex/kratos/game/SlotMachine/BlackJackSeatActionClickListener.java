/*
 * Click listener that carries a BlackJackSeatItemView, an ActionListener and a position, and on
 * each click passes all three plus the clicked view to the seat view's onUnAddCardClick. The
 * constructor is private, so instances come only from the static factories.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.view.View;

final class BlackJackSeatActionClickListener implements View.OnClickListener {
  private final BlackJackSeatItemView view;
  private final BlackJackSeatItemView.ActionListener option;
  /**
   * Fixed at creation, so this listener always reports the position it was built with, even if its
   * row later shows another item.
   */
  private final int position;

  private BlackJackSeatActionClickListener(BlackJackSeatItemView view, BlackJackSeatItemView.ActionListener option, int position) {
    this.view = view;
    this.option = option;
    this.position = position;
  }

  public static View.OnClickListener create(BlackJackSeatItemView view, BlackJackSeatItemView.ActionListener option, int position) {
    return new BlackJackSeatActionClickListener(view, option, position);
  }

  private static View.OnClickListener createInternal(BlackJackSeatItemView view,
      BlackJackSeatItemView.ActionListener option, int position) {
    return new BlackJackSeatActionClickListener(view, option, position);
  }

  @Override public void onClick(View clickedView) {
    view.onUnAddCardClick(option, position, clickedView);
  }
}
