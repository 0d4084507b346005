package com.lorrarex.kratos.view.customview;

/**
 * Consumer passing each Integer to updateLevel along with the captured view.
 */
final class SeatItemLevelConsumer implements com.a.a.a.d {
  private final SeatItemView view;

  private SeatItemLevelConsumer(SeatItemView view) {
    this.view = view;
  }

  @Override
  public void accept(Object o) {
    SeatItemView.updateLevel(view, (Integer) o);
  }

  public static com.a.a.a.d create(SeatItemView view) {
    return new SeatItemLevelConsumer(view);
  }

  private static com.a.a.a.d newInstance(SeatItemView view) {
    return new SeatItemLevelConsumer(view);
  }
}
