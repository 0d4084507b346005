/*
 * Single shared Function that casts its input to String and returns
 * BlackJackSeatItemView.createCardFromText of it; any other input type throws ClassCastException.
 */
package com.lorrarex.kratos.game.SlotMachine;

final class SeatTextMapper implements com.annimon.stream.function.Function {
  private static final SeatTextMapper INSTANCE = new SeatTextMapper();

  private SeatTextMapper() {
  }

  public static com.annimon.stream.function.Function getInstance() {
    return INSTANCE;
  }

  @Override public Object apply(Object input) {
    return BlackJackSeatItemView.createCardFromText((String) input);
  }
}
