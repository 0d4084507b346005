/*
 * Stream Predicate that keeps PreBindActivity.BindType values matching a fixed int code,
 * delegating the comparison to BindType.matchesCode.
 */
package com.lorrarex.kratos.view.activity;

final class PreBindTypeCodePredicate implements com.annimon.stream.function.Predicate {
  private final int code;

  private PreBindTypeCodePredicate(int code) {
    this.code = code;
  }

  @Override
  public boolean test(Object type) {
    // The element is cast to BindType, so filtering any other type throws ClassCastException.
    return PreBindActivity.BindType.matchesCode(code, (PreBindActivity.BindType) type);
  }

  public static com.annimon.stream.function.Predicate create(int code) {
    return new PreBindTypeCodePredicate(code);
  }

  private static com.annimon.stream.function.Predicate createInstance(int code) {
    return new PreBindTypeCodePredicate(code);
  }
}
