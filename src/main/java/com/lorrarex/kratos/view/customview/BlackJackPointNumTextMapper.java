package com.lorrarex.kratos.view.customview;

/**
 * Stateless singleton string mapper that delegates to mapPointText.
 */
final class BlackJackPointNumTextMapper implements com.a.a.a.e {
  private static final BlackJackPointNumTextMapper instance = new BlackJackPointNumTextMapper();

  private BlackJackPointNumTextMapper() {}

  public static com.a.a.a.e getInstance() {
    return instance;
  }

  @Override
  public Object apply(Object value) {
    String source = (java.lang.String) value;
    return BlackJackPointNumView.mapPointText(source);
  }
}
