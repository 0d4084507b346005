package com.lorrarex.kratos.view.activity;

/**
 * Predicate that tests a SetType element against a fixed code.
 */
final class SearchAndSetTypeCodePredicate implements com.a.a.a.h {
  private final int code;

  private SearchAndSetTypeCodePredicate(int code) {
    this.code = code;
  }

  @Override
  public boolean test(Object type) {
    // The element is cast without a check, so this predicate works only on streams of SetType.
    return SearchAndSetActivity.SetType.matchesCode(code, (SearchAndSetActivity.SetType) type);
  }

  public static com.a.a.a.h create(int code) {
    return new SearchAndSetTypeCodePredicate(code);
  }

  private static com.a.a.a.h createInstance(int code) {
    return new SearchAndSetTypeCodePredicate(code);
  }
}
