/*
 * Runnable that calls animateHide on the point seat view it was created with, once per run.
 */
package com.lorrarex.kratos.game.SlotMachine;

final class PointSeatRefreshRunnable implements Runnable {
  private final BasePointSeatItemView view;

  private PointSeatRefreshRunnable(BasePointSeatItemView view) {
    this.view = view;
  }

  public static Runnable create(BasePointSeatItemView view) {
    return new PointSeatRefreshRunnable(view);
  }

  private static Runnable createInternal(BasePointSeatItemView view) {
    return new PointSeatRefreshRunnable(view);
  }

  @Override public void run() {
    view.animateHide();
  }
}
