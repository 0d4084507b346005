/*
 * Runnable that calls showOperatePanel on its seat view with the boolean fixed at creation, so a
 * queued task applies the flag chosen when it was queued.
 */
package com.lorrarex.kratos.game.SlotMachine;

final class BlackJackSeatFlagRunnable implements Runnable {
  private final BlackJackSeatItemView view;
  private final boolean flag;

  private BlackJackSeatFlagRunnable(BlackJackSeatItemView view, boolean flag) {
    this.view = view;
    this.flag = flag;
  }

  public static Runnable create(BlackJackSeatItemView view, boolean flag) {
    return new BlackJackSeatFlagRunnable(view, flag);
  }

  private static Runnable createInternal(BlackJackSeatItemView view, boolean flag) {
    return new BlackJackSeatFlagRunnable(view, flag);
  }

  @Override public void run() {
    view.showOperatePanel(flag);
  }
}
