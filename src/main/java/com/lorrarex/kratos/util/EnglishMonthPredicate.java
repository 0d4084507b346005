/*
 * Stream predicate that accepts DateUtils.EnglishMonth values matching the stored month code by
 * delegating to DateUtils.matchesMonthCode; any other element type makes the cast throw.
 */
package com.lorrarex.kratos.util;

import com.annimon.stream.function.Predicate;

final class EnglishMonthPredicate implements Predicate {
  private final int month;

  public static Predicate of(int month) {
    return new EnglishMonthPredicate(month);
  }

  private EnglishMonthPredicate(int month) {
    this.month = month;
  }

  @Override public boolean test(Object ob) {
    return DateUtils.matchesMonthCode(month, (DateUtils.EnglishMonth)ob);
  }
}
