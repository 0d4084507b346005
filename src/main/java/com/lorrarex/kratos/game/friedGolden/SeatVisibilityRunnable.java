/*
 * Defers seatItemView.showSeatAnim with the visibility flag fixed at construction, so the call can
 * be posted, for example with a delay, and run later.
 */
package com.lorrarex.kratos.game.friedGolden;

final class SeatVisibilityRunnable implements Runnable {
  private final BullSeatItemView seatItemView;
  private final boolean visible;

  private SeatVisibilityRunnable(BullSeatItemView view, boolean visible) {
    this.seatItemView = view;
    this.visible = visible;
  }

  public static Runnable newInstance(BullSeatItemView view, boolean visible) {
    return new SeatVisibilityRunnable(view, visible);
  }

  @Override
  public void run() {
    seatItemView.showSeatAnim(visible);
  }
}
