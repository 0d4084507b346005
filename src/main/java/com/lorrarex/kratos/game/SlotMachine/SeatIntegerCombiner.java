/*
 * Single shared BiFunction for annimon stream reductions that casts both arguments to Integer and
 * returns BlackJackSeatItemView.sumPoints of them; any other argument type throws
 * ClassCastException.
 */
package com.lorrarex.kratos.game.SlotMachine;

final class SeatIntegerCombiner implements com.annimon.stream.function.BiFunction {
  private static final SeatIntegerCombiner INSTANCE = new SeatIntegerCombiner();

  private SeatIntegerCombiner() {
  }

  public static com.annimon.stream.function.BiFunction getInstance() {
    return INSTANCE;
  }

  @Override public Object apply(Object e1, Object e2) {
    return BlackJackSeatItemView.sumPoints((Integer) e1, (Integer) e2);
  }
}
