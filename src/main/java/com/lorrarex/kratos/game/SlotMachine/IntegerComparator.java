/*
 * Casts both arguments to Integer and returns BlackJackSeatItemView.addPoints(first, second); a
 * non-Integer argument throws ClassCastException at the cast.
 */
package com.lorrarex.kratos.game.SlotMachine;

final class IntegerComparator implements com.annimon.stream.function.BiFunction {
  private IntegerComparator() {
  }

  @Override
  public Object apply(Object first, Object second) {
    return BlackJackSeatItemView.addPoints((Integer) first, (Integer) second);
  }

  public static com.annimon.stream.function.BiFunction getInstance() {
    return INSTANCE;
  }

  private static final IntegerComparator INSTANCE = new IntegerComparator();
}
