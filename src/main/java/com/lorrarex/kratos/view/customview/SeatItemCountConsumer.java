/*
 * Passes each accepted element to SeatItemView.updateCount for the captured view. Elements must be
 * Integer, because accept casts them, and any other type throws ClassCastException.
 */
package com.lorrarex.kratos.view.customview;

final class SeatItemCountConsumer implements com.annimon.stream.function.Consumer {
  private final SeatItemView view;

  private SeatItemCountConsumer(SeatItemView view) {
    this.view = view;
  }

  @Override
  public void accept(Object o) {
    SeatItemView.updateCount(view, (Integer) o);
  }

  public static com.annimon.stream.function.Consumer create(SeatItemView view) {
    return new SeatItemCountConsumer(view);
  }

  private static com.annimon.stream.function.Consumer newInstance(SeatItemView view) {
    return new SeatItemCountConsumer(view);
  }
}
