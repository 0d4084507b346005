/*
 * Stateless stream Function, shared through a single instance, that maps each String key through
 * BullSeatItemView.parseCard. Any element that is not a String throws ClassCastException.
 */
package com.lorrarex.kratos.game.friedGolden;

final class SeatKeyMapper implements com.annimon.stream.function.Function {
  private static final SeatKeyMapper INSTANCE = new SeatKeyMapper();

  private SeatKeyMapper() {
  }

  public static com.annimon.stream.function.Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object key) {
    return BullSeatItemView.parseCard((String) key);
  }
}
