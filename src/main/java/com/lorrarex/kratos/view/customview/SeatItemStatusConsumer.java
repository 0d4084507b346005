/*
 * Calls layoutDiceItemOffsets on the captured SeatItemView with each accepted Integer. A
 * non-Integer element throws ClassCastException at the cast.
 */
package com.lorrarex.kratos.view.customview;

final class SeatItemStatusConsumer implements com.annimon.stream.function.Consumer {
  private final SeatItemView view;

  private SeatItemStatusConsumer(SeatItemView view) {
    this.view = view;
  }

  @Override
  public void accept(Object o) {
    view.layoutDiceItemOffsets((Integer) o);
  }

  public static com.annimon.stream.function.Consumer create(SeatItemView view) {
    return new SeatItemStatusConsumer(view);
  }

  private static com.annimon.stream.function.Consumer newInstance(SeatItemView view) {
    return new SeatItemStatusConsumer(view);
  }
}
