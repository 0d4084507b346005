/*
 * Passes each accepted Integer to SeatItemView.faceOver along with the SeatItemView captured by
 * create. The cast means any other element type throws ClassCastException.
 */
package com.lorrarex.kratos.view.customview;

final class SeatItemIntegerConsumer implements com.annimon.stream.function.Consumer {
  private final SeatItemView view;

  private SeatItemIntegerConsumer(SeatItemView view) {
    this.view = view;
  }

  @Override
  public void accept(Object o) {
    SeatItemView.faceOver(view, (Integer) o);
  }

  public static com.annimon.stream.function.Consumer create(SeatItemView view) {
    return new SeatItemIntegerConsumer(view);
  }

  private static com.annimon.stream.function.Consumer newInstance(SeatItemView view) {
    return new SeatItemIntegerConsumer(view);
  }
}
