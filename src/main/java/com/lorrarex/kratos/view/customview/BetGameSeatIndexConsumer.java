/*
 * Stream consumer bound to one BetGamePluginSeatItemView: each Integer it receives is passed to
 * that view's layoutDiceItemBy2, so every element of a stream becomes one call on the same view.
 */
package com.lorrarex.kratos.view.customview;

final class BetGameSeatIndexConsumer implements com.annimon.stream.function.Consumer {
  private final BetGamePluginSeatItemView view;

  private BetGameSeatIndexConsumer(BetGamePluginSeatItemView view) {
    this.view = view;
  }

  public static com.annimon.stream.function.Consumer create(BetGamePluginSeatItemView view) {
    return new BetGameSeatIndexConsumer(view);
  }

  private static com.annimon.stream.function.Consumer createNew(BetGamePluginSeatItemView view) {
    return new BetGameSeatIndexConsumer(view);
  }

  @Override
  public void accept(Object value) {
    // Elements must be Integer; any other type throws ClassCastException.
    view.layoutDiceItemBy2((java.lang.Integer) value);
  }
}
