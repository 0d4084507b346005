/*
 * Shared, stateless stream mapping function that casts each element to String and returns what
 * BetGamePluginSeatItemView.mapSeatValue produces for it.
 */
package com.lorrarex.kratos.view.customview;

final class BetGameSeatValueMapper implements com.annimon.stream.function.Function {
  private static final BetGameSeatValueMapper instance = new BetGameSeatValueMapper();

  private BetGameSeatValueMapper() {}

  public static com.annimon.stream.function.Function getInstance() {
    return instance;
  }

  @Override
  public Object apply(Object value) {
    // A non-String element throws ClassCastException.
    String source = (java.lang.String) value;
    return BetGamePluginSeatItemView.mapSeatValue(source);
  }
}
