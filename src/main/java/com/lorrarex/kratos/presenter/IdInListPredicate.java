/*
 * Predicate bound to a list of tags that is true when a tested Integer id equals the id of any tag
 * in that list.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class IdInListPredicate implements com.annimon.stream.function.Predicate {
  /**
   * Kept by reference, so changes made to the list later are seen by later tests.
   */
  private final List list;

  private IdInListPredicate(List list) {
    this.list = list;
  }

  public static com.annimon.stream.function.Predicate of(List list) {
    return create(list);
  }

  private static com.annimon.stream.function.Predicate create(List list) {
    return new IdInListPredicate(list);
  }

  @Override public boolean test(Object val) {
    return NearbyPresenter.containsId(list, (Integer) val);
  }
}
