/*
 * Runnable that setSeatStatus posts to the seat's message queue; when it runs, it starts
 * playHideAnimation on that seat.
 */
package com.lorrarex.kratos.game.baijiale.data.response;

final class HideSeatTask implements Runnable {
  private final BaijialeSeatItemView seatView;

  private HideSeatTask(BaijialeSeatItemView seatView) {
    this.seatView = seatView;
  }

  @Override
  public void run() {
    seatView.playHideAnimation();
  }

  public static Runnable create(BaijialeSeatItemView seatView) {
    return new HideSeatTask(seatView);
  }
}
