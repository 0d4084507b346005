package com.lorrarex.kratos.view.customview;

/**
 * Shared singleton mapper with no state; every call delegates to mapSeatValue.
 */
final class BetGameSeatValueMapper implements com.a.a.a.e {
  private static final BetGameSeatValueMapper instance = new BetGameSeatValueMapper();

  private BetGameSeatValueMapper() {}

  public static com.a.a.a.e getInstance() {
    return instance;
  }

  @Override
  public Object apply(Object value) {
    String source = (java.lang.String) value;
    // Any non-String input fails the cast above with ClassCastException.
    return BetGamePluginSeatItemView.mapSeatValue(source);
  }
}
