package com.lorrarex.kratos.view.customview;

/**
 * Consumer passing each Integer to faceOver along with the captured view.
 */
final class SeatItemIntegerConsumer implements com.a.a.a.d {
  private final SeatItemView view;

  private SeatItemIntegerConsumer(SeatItemView view) {
    this.view = view;
  }

  @Override
  public void accept(Object o) {
    SeatItemView.faceOver(view, (Integer) o);
  }

  public static com.a.a.a.d create(SeatItemView view) {
    return new SeatItemIntegerConsumer(view);
  }

  private static com.a.a.a.d newInstance(SeatItemView view) {
    return new SeatItemIntegerConsumer(view);
  }
}
