package com.lorrarex.kratos.view.fragment;

/**
 * Stateless, so one shared instance is reused.
 */
final class LiveBetGamePluginStringFunction implements com.a.a.a.e {
  private static final LiveBetGamePluginStringFunction INSTANCE = new LiveBetGamePluginStringFunction();

  private LiveBetGamePluginStringFunction() {
  }

  public static com.a.a.a.e getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object input) {
    // The cast means input must be a String or null; any other type throws ClassCastException.
    return LiveBetGamePluginFragment.parseBlackJackCard((String)(input));
  }
}
