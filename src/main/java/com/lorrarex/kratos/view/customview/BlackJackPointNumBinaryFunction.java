/*
 * Shared, stateless two-argument stream function that casts both arguments to Integer and returns
 * what BlackJackPointNumView.combinePoints gives for them.
 */
package com.lorrarex.kratos.view.customview;

final class BlackJackPointNumBinaryFunction implements com.annimon.stream.function.BiFunction {
  private static final BlackJackPointNumBinaryFunction instance = new BlackJackPointNumBinaryFunction();

  private BlackJackPointNumBinaryFunction() {}

  public static com.annimon.stream.function.BiFunction getInstance() {
    return instance;
  }

  @Override
  public Object apply(Object num1, Object num2) {
    // An argument of another type throws ClassCastException.
    return BlackJackPointNumView.combinePoints((java.lang.Integer) num1, (java.lang.Integer) num2);
  }
}
