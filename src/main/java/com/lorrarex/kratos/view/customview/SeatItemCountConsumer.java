package com.lorrarex.kratos.view.customview;

/**
 * Consumer passing each Integer to updateCount along with the captured view.
 */
final class SeatItemCountConsumer implements com.a.a.a.d {
  private final SeatItemView view;

  private SeatItemCountConsumer(SeatItemView view) {
    this.view = view;
  }

  @Override
  public void accept(Object o) {
    SeatItemView.updateCount(view, (Integer) o);
  }

  public static com.a.a.a.d create(SeatItemView view) {
    return new SeatItemCountConsumer(view);
  }

  private static com.a.a.a.d newInstance(SeatItemView view) {
    return new SeatItemCountConsumer(view);
  }
}
