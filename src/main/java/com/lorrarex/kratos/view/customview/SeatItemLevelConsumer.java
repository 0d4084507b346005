/*
 * Passes each accepted Integer to SeatItemView.updateLevel for the captured view. Elements must be
 * Integer, or the cast throws ClassCastException.
 */
package com.lorrarex.kratos.view.customview;

final class SeatItemLevelConsumer implements com.annimon.stream.function.Consumer {
  private final SeatItemView view;

  private SeatItemLevelConsumer(SeatItemView view) {
    this.view = view;
  }

  @Override
  public void accept(Object o) {
    SeatItemView.updateLevel(view, (Integer) o);
  }

  public static com.annimon.stream.function.Consumer create(SeatItemView view) {
    return new SeatItemLevelConsumer(view);
  }

  private static com.annimon.stream.function.Consumer newInstance(SeatItemView view) {
    return new SeatItemLevelConsumer(view);
  }
}
