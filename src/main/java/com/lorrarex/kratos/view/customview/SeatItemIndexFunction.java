/*
 * Maps each Integer element to the result of SeatItemView.getIndex for the captured view. The
 * element is cast, so a non-Integer input throws ClassCastException.
 */
package com.lorrarex.kratos.view.customview;

final class SeatItemIndexFunction implements com.annimon.stream.function.Function {
  private final SeatItemView view;

  private SeatItemIndexFunction(SeatItemView view) {
    this.view = view;
  }

  @Override
  public Object apply(Object o) {
    return SeatItemView.getIndex(view, (Integer) o);
  }

  public static com.annimon.stream.function.Function create(SeatItemView view) {
    return new SeatItemIndexFunction(view);
  }

  private static com.annimon.stream.function.Function newInstance(SeatItemView view) {
    return new SeatItemIndexFunction(view);
  }
}
