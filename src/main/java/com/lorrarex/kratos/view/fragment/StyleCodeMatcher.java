/*
 * Tests whether a PhoneDataTipFragment.Style matches a fixed integer code through
 * Style.matchesCode; test casts its raw argument, so passing a non-Style object throws
 * ClassCastException.
 */
package com.lorrarex.kratos.view.fragment;

import com.annimon.stream.function.Predicate;

final class StyleCodeMatcher implements Predicate {
  private final int code;

  private StyleCodeMatcher(int code) {
    this.code = code;
  }

  @Override public boolean test(Object style) {
    return PhoneDataTipFragment.Style.matchesCode(code, (PhoneDataTipFragment.Style) style);
  }

  public static Predicate create(int code) {
    return new StyleCodeMatcher(code);
  }
}
