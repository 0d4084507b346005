/*
 * Runnable that scheduleShow posts to the seat's message queue; when it runs, it starts
 * playShowAnimation, which expands the bet panel.
 */
package com.lorrarex.kratos.game.baijiale.data.response;

final class ShowSeatTask implements Runnable {
  private final BaijialeSeatItemView seatView;

  private ShowSeatTask(BaijialeSeatItemView seatView) {
    this.seatView = seatView;
  }

  @Override
  public void run() {
    seatView.playShowAnimation();
  }

  public static Runnable create(BaijialeSeatItemView seatView) {
    return new ShowSeatTask(seatView);
  }
}
