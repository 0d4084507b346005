package com.lorrarex.kratos.view.customview;

/**
 * Consumer passing each Integer to updateTotalValue along with the captured view.
 */
final class SeatItemUpdateConsumer implements com.a.a.a.d {
  private final SeatItemView view;

  private SeatItemUpdateConsumer(SeatItemView view) {
    this.view = view;
  }

  @Override
  public void accept(Object o) {
    SeatItemView.updateTotalValue(view, (Integer) o);
  }

  public static com.a.a.a.d create(SeatItemView view) {
    return new SeatItemUpdateConsumer(view);
  }

  private static com.a.a.a.d newInstance(SeatItemView view) {
    return new SeatItemUpdateConsumer(view);
  }
}
