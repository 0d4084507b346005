package com.lorrarex.kratos.view.customview;

/**
 * Consumer that passes each Integer it receives to layoutDiceItemOffsets on the captured view.
 */
final class SeatItemStatusConsumer implements com.a.a.a.d {
  private final SeatItemView view;

  private SeatItemStatusConsumer(SeatItemView view) {
    this.view = view;
  }

  @Override
  public void accept(Object o) {
    // A value that is not an Integer throws ClassCastException.
    view.layoutDiceItemOffsets((Integer) o);
  }

  public static com.a.a.a.d create(SeatItemView view) {
    return new SeatItemStatusConsumer(view);
  }

  private static com.a.a.a.d newInstance(SeatItemView view) {
    return new SeatItemStatusConsumer(view);
  }
}
