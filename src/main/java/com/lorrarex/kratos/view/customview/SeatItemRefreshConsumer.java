package com.lorrarex.kratos.view.customview;

/**
 * Consumer passing each Integer to layoutRussianItemOffsets on the captured view.
 */
final class SeatItemRefreshConsumer implements com.a.a.a.d {
  private final SeatItemView view;

  private SeatItemRefreshConsumer(SeatItemView view) {
    this.view = view;
  }

  @Override
  public void accept(Object o) {
    view.layoutRussianItemOffsets((Integer) o);
  }

  public static com.a.a.a.d create(SeatItemView view) {
    return new SeatItemRefreshConsumer(view);
  }

  private static com.a.a.a.d newInstance(SeatItemView view) {
    return new SeatItemRefreshConsumer(view);
  }
}
