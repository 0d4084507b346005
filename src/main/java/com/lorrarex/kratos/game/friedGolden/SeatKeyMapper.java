package com.lorrarex.kratos.game.friedGolden;

/**
 * Stateless singleton that maps a card key String to parseCard's result.
 */
final class SeatKeyMapper implements com.a.a.a.e {
  private static final SeatKeyMapper INSTANCE = new SeatKeyMapper();

  private SeatKeyMapper() {
  }

  public static com.a.a.a.e getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object key) {
    return BullSeatItemView.parseCard((String) key);
  }
}
