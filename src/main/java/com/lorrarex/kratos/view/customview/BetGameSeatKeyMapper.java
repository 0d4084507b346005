/*
 * Shared, stateless stream mapping function that casts each element to String and returns whatever
 * BetGamePluginSeatItemView.mapSeatKey produces for it.
 */
package com.lorrarex.kratos.view.customview;

final class BetGameSeatKeyMapper implements com.annimon.stream.function.Function {
  private static final BetGameSeatKeyMapper instance = new BetGameSeatKeyMapper();

  private BetGameSeatKeyMapper() {}

  public static com.annimon.stream.function.Function getInstance() {
    return instance;
  }

  @Override
  public Object apply(Object value) {
    // A non-String element throws ClassCastException.
    String source = (java.lang.String) value;
    return BetGamePluginSeatItemView.mapSeatKey(source);
  }
}
