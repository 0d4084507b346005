/*
 * Runnable that calls animateShow on the point seat view it was created with, once per run.
 */
package com.lorrarex.kratos.game.SlotMachine;

final class PointSeatUpdateRunnable implements Runnable {
  private final BasePointSeatItemView view;

  private PointSeatUpdateRunnable(BasePointSeatItemView view) {
    this.view = view;
  }

  public static Runnable create(BasePointSeatItemView view) {
    return new PointSeatUpdateRunnable(view);
  }

  private static Runnable createInternal(BasePointSeatItemView view) {
    return new PointSeatUpdateRunnable(view);
  }

  @Override public void run() {
    view.animateShow();
  }
}
