/*
 * Shared, stateless mapping function that casts each element to String and returns
 * BlackJackPointNumView.mapPointText of it.
 */
package com.lorrarex.kratos.view.customview;

final class BlackJackPointNumTextMapper implements com.annimon.stream.function.Function {
  private static final BlackJackPointNumTextMapper instance = new BlackJackPointNumTextMapper();

  private BlackJackPointNumTextMapper() {}

  public static com.annimon.stream.function.Function getInstance() {
    return instance;
  }

  @Override
  public Object apply(Object value) {
    // A non-String element throws ClassCastException.
    String source = (java.lang.String) value;
    return BlackJackPointNumView.mapPointText(source);
  }
}
