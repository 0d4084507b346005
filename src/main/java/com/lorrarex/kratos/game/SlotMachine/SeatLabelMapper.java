/*
 * Single shared Function that casts its input to String and returns
 * BlackJackSeatItemView.createCardFromValue of it; any other input type throws ClassCastException.
 */
package com.lorrarex.kratos.game.SlotMachine;

final class SeatLabelMapper implements com.annimon.stream.function.Function {
  private static final SeatLabelMapper INSTANCE = new SeatLabelMapper();

  private SeatLabelMapper() {
  }

  public static com.annimon.stream.function.Function getInstance() {
    return INSTANCE;
  }

  @Override public Object apply(Object input) {
    return BlackJackSeatItemView.createCardFromValue((String) input);
  }
}
