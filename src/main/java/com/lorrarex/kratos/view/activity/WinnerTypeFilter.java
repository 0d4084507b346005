package com.lorrarex.kratos.view.activity;

import com.annimon.stream.function.Predicate;

/**
 * Predicate that compares each WinnerType against the captured int; a non-WinnerType element
 * throws ClassCastException on the cast.
 */
final class WinnerTypeFilter implements Predicate {
  private final int value;

  private WinnerTypeFilter(int value) {
    this.value = value;
  }

  @Override
  public boolean test(Object codeNumOf) {
    return WinnerListActivity.WinnerType._lambda$codeNumOf$505(value, (WinnerListActivity.WinnerType) codeNumOf);
  }

  public static Predicate newInstance(int value) {
    return new WinnerTypeFilter(value);
  }

  private static Predicate create(int value) {
    return new WinnerTypeFilter(value);
  }
}
