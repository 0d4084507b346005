/*
 * Adapts a BasePointSeatItemView into a View.OnClickListener, so each click calls that view's
 * onLeaveSeatClick with the clicked view.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.view.View;

final class BasePointSeatClickListener implements View.OnClickListener {
  private final BasePointSeatItemView target;

  private BasePointSeatClickListener(
    BasePointSeatItemView target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onLeaveSeatClick(view);
  }

  /**
   * The constructor is private, so this factory is the only way to get one, and each call makes a
   * new listener.
   */
  public static View.OnClickListener create(BasePointSeatItemView target) {
    return new BasePointSeatClickListener(target);
  }
}
