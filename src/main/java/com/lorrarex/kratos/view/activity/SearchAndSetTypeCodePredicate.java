/*
 * Stream Predicate that keeps SearchAndSetActivity.SetType values matching a fixed int code,
 * delegating the comparison to SetType.matchesCode.
 */
package com.lorrarex.kratos.view.activity;

final class SearchAndSetTypeCodePredicate implements com.annimon.stream.function.Predicate {
  private final int code;

  private SearchAndSetTypeCodePredicate(int code) {
    this.code = code;
  }

  @Override
  public boolean test(Object type) {
    // The element is cast to SetType, so filtering any other type throws ClassCastException.
    return SearchAndSetActivity.SetType.matchesCode(code, (SearchAndSetActivity.SetType) type);
  }

  public static com.annimon.stream.function.Predicate create(int code) {
    return new SearchAndSetTypeCodePredicate(code);
  }

  private static com.annimon.stream.function.Predicate createInstance(int code) {
    return new SearchAndSetTypeCodePredicate(code);
  }
}
