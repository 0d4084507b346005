/*
 * Stream predicate that holds one int code fixed at creation. test delegates the comparison to
 * WinnerListActivity.WinnerType.matchesCode, passing the code first and the candidate second.
 */
package com.lorrarex.kratos.view.activity;

import com.annimon.stream.function.Predicate;

/**
 * Predicate that compares each WinnerType against the captured int.
 */
final class WinnerTypeFilter implements Predicate<WinnerListActivity.WinnerType> {
  private final int value;

  private WinnerTypeFilter(int value) {
    this.value = value;
  }

  @Override
  public boolean test(WinnerListActivity.WinnerType codeNumOf) {
    // The result is exactly matchesCode's answer. Nothing is cached, so each tested item triggers
    // one call.
    return WinnerListActivity.WinnerType.matchesCode(value, codeNumOf);
  }

  public static Predicate<WinnerListActivity.WinnerType> newInstance(int value) {
    return new WinnerTypeFilter(value);
  }

  private static Predicate<WinnerListActivity.WinnerType> create(int value) {
    return new WinnerTypeFilter(value);
  }
}
