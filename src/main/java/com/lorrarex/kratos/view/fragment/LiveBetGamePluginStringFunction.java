/*
 * Stream Function that maps each card string to the result of
 * LiveBetGamePluginFragment.parseBlackJackCard, through one shared instance.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveBetGamePluginStringFunction implements com.annimon.stream.function.Function {
  private static final LiveBetGamePluginStringFunction INSTANCE = new LiveBetGamePluginStringFunction();

  private LiveBetGamePluginStringFunction() {
  }

  public static com.annimon.stream.function.Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object input) {
    // The raw input is cast to String, so input of any other type throws ClassCastException.
    return LiveBetGamePluginFragment.parseBlackJackCard((String)(input));
  }
}
