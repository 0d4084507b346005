package com.lorrarex.kratos.view.customview;

/**
 * Consumer passing each Integer to updateScore along with the captured view.
 */
final class SeatItemScoreConsumer implements com.a.a.a.d {
  private final SeatItemView view;

  private SeatItemScoreConsumer(SeatItemView view) {
    this.view = view;
  }

  @Override
  public void accept(Object o) {
    SeatItemView.updateScore(view, (Integer) o);
  }

  public static com.a.a.a.d create(SeatItemView view) {
    return new SeatItemScoreConsumer(view);
  }

  private static com.a.a.a.d newInstance(SeatItemView view) {
    return new SeatItemScoreConsumer(view);
  }
}
