package com.lorrarex.kratos.game.SlotMachine;

/**
 * Stateless, so one shared instance serves every caller. The input must be a String or the cast
 * fails.
 */
final class SeatTextMapper implements com.a.a.a.e {
  private static final SeatTextMapper INSTANCE = new SeatTextMapper();

  private SeatTextMapper() {
  }

  public static com.a.a.a.e getInstance() {
    return INSTANCE;
  }

  @Override public Object apply(Object input) {
    return BlackJackSeatItemView.createCardFromText((String) input);
  }
}
