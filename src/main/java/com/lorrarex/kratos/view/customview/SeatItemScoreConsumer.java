/*
 * Passes each accepted Integer to SeatItemView.updateScore together with the captured view.
 * Elements must be Integer, or the cast throws ClassCastException.
 */
package com.lorrarex.kratos.view.customview;

final class SeatItemScoreConsumer implements com.annimon.stream.function.Consumer {
  private final SeatItemView view;

  private SeatItemScoreConsumer(SeatItemView view) {
    this.view = view;
  }

  @Override
  public void accept(Object o) {
    SeatItemView.updateScore(view, (Integer) o);
  }

  public static com.annimon.stream.function.Consumer create(SeatItemView view) {
    return new SeatItemScoreConsumer(view);
  }

  private static com.annimon.stream.function.Consumer newInstance(SeatItemView view) {
    return new SeatItemScoreConsumer(view);
  }
}
