/*
 * Single shared Function that casts its input to String and returns
 * BlackJackSeatItemView.createCard of it; any other input type throws ClassCastException.
 */
package com.lorrarex.kratos.game.SlotMachine;

final class SeatStringMapper implements com.annimon.stream.function.Function {
  private static final SeatStringMapper INSTANCE = new SeatStringMapper();

  private SeatStringMapper() {
  }

  public static com.annimon.stream.function.Function getInstance() {
    return INSTANCE;
  }

  @Override public Object apply(Object input) {
    return BlackJackSeatItemView.createCard((String) input);
  }
}
