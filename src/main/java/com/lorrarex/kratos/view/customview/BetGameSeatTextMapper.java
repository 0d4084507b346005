/*
 * Shared, stateless stream mapping function that casts each element to String and returns what
 * BetGamePluginSeatItemView.access$4700 produces for it.
 */
package com.lorrarex.kratos.view.customview;

final class BetGameSeatTextMapper implements com.annimon.stream.function.Function {
  private static final BetGameSeatTextMapper instance = new BetGameSeatTextMapper();

  private BetGameSeatTextMapper() {}

  public static com.annimon.stream.function.Function getInstance() {
    return instance;
  }

  @Override
  public Object apply(Object value) {
    // A non-String element throws ClassCastException.
    String source = (java.lang.String) value;
    return BetGamePluginSeatItemView.access$4700(source);
  }
}
