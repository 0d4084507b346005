/*
 * Stateless BiFunction, kept as one shared instance, that casts both operands to Integer and
 * returns addCounts on them.
 */
package com.lorrarex.kratos.presenter;

final class IntegerPairCombiner implements com.annimon.stream.function.BiFunction {

  private static final IntegerPairCombiner instance = new IntegerPairCombiner();

  private IntegerPairCombiner() {
  }

  public static com.annimon.stream.function.BiFunction getInstance() {
    return instance;
  }

  @Override
  public Object apply(Object arg0, Object arg1) {
    // If either operand fails the Integer cast, ClassCastException is thrown before addCounts
    // runs.
    return MainTabPageActivityPresenter.addCounts((Integer) arg0, (Integer) arg1);
  }
}
