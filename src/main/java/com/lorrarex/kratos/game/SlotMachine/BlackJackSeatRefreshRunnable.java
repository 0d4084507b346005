/*
 * Runnable that calls hideOperatePanel on the seat view it was created with, each time it runs.
 */
package com.lorrarex.kratos.game.SlotMachine;

final class BlackJackSeatRefreshRunnable implements Runnable {
  private final BlackJackSeatItemView view;

  private BlackJackSeatRefreshRunnable(BlackJackSeatItemView view) {
    this.view = view;
  }

  public static Runnable create(BlackJackSeatItemView view) {
    return new BlackJackSeatRefreshRunnable(view);
  }

  private static Runnable createInternal(BlackJackSeatItemView view) {
    return new BlackJackSeatRefreshRunnable(view);
  }

  @Override public void run() {
    view.hideOperatePanel();
  }
}
