/*
 * Shared, stateless two-argument stream function that casts both arguments to Integer and returns
 * BlackJackPointNumView.mergePoints of them.
 */
package com.lorrarex.kratos.view.customview;

final class BlackJackPointNumIntBinaryFunction implements com.annimon.stream.function.BiFunction {
  private static final BlackJackPointNumIntBinaryFunction instance = new BlackJackPointNumIntBinaryFunction();

  private BlackJackPointNumIntBinaryFunction() {}

  public static com.annimon.stream.function.BiFunction getInstance() {
    return instance;
  }

  @Override
  public Object apply(Object num1, Object num2) {
    // This calls mergePoints, whereas BlackJackPointNumBinaryFunction calls combinePoints.
    return BlackJackPointNumView.mergePoints((java.lang.Integer) num1, (java.lang.Integer) num2);
  }
}
