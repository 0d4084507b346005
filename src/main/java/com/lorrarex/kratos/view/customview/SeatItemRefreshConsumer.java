/*
 * Calls layoutRussianItemOffsets on the SeatItemView captured by create with each accepted
 * Integer. Unlike the static forwards in the sibling consumers, this one invokes an instance
 * method directly.
 */
package com.lorrarex.kratos.view.customview;

final class SeatItemRefreshConsumer implements com.annimon.stream.function.Consumer {
  private final SeatItemView view;

  private SeatItemRefreshConsumer(SeatItemView view) {
    this.view = view;
  }

  @Override
  public void accept(Object o) {
    view.layoutRussianItemOffsets((Integer) o);
  }

  public static com.annimon.stream.function.Consumer create(SeatItemView view) {
    return new SeatItemRefreshConsumer(view);
  }

  private static com.annimon.stream.function.Consumer newInstance(SeatItemView view) {
    return new SeatItemRefreshConsumer(view);
  }
}
