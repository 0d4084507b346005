/*
 * A stream Function that turns a URL string into the result of LiveGameFragment.getBitmapByURL.
 * The input is cast to String, so any other element type throws ClassCastException.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveGameStringMapper implements com.annimon.stream.function.Function {
  private static final LiveGameStringMapper INSTANCE = new LiveGameStringMapper();

  private LiveGameStringMapper() {
  }

  @Override
  public Object apply(Object obj) {
    return LiveGameFragment.getBitmapByURL((String) obj);
  }

  public static com.annimon.stream.function.Function getInstance() {
    return INSTANCE;
  }
}
