/*
 * Passes each accepted Integer to SeatItemView.updateTotalValue with the SeatItemView captured by
 * create. An element of another type throws ClassCastException at the cast.
 */
package com.lorrarex.kratos.view.customview;

final class SeatItemUpdateConsumer implements com.annimon.stream.function.Consumer {
  private final SeatItemView view;

  private SeatItemUpdateConsumer(SeatItemView view) {
    this.view = view;
  }

  @Override
  public void accept(Object o) {
    SeatItemView.updateTotalValue(view, (Integer) o);
  }

  public static com.annimon.stream.function.Consumer create(SeatItemView view) {
    return new SeatItemUpdateConsumer(view);
  }

  private static com.annimon.stream.function.Consumer newInstance(SeatItemView view) {
    return new SeatItemUpdateConsumer(view);
  }
}
