/*
 * Stream Predicate that keeps SearchFriendsActivity.SearchFriendsType values matching a fixed int
 * code, delegating the comparison to SearchFriendsType.matchesCode.
 */
package com.lorrarex.kratos.view.activity;

final class SearchFriendsTypeCodePredicate implements com.annimon.stream.function.Predicate {
  private final int code;

  private SearchFriendsTypeCodePredicate(int code) {
    this.code = code;
  }

  @Override
  public boolean test(Object type) {
    // The element is cast to SearchFriendsType, so filtering any other type throws
    // ClassCastException.
    return SearchFriendsActivity.SearchFriendsType.matchesCode(code, (SearchFriendsActivity.SearchFriendsType) type);
  }

  public static com.annimon.stream.function.Predicate create(int code) {
    return new SearchFriendsTypeCodePredicate(code);
  }

  private static com.annimon.stream.function.Predicate createInstance(int code) {
    return new SearchFriendsTypeCodePredicate(code);
  }
}
