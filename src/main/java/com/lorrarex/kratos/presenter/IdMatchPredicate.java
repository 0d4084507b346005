/*
 * Predicate holding one target id that is true for a NearbyItemTag whose id equals that target.
 * containsId runs it with anyMatch over a tag group to see whether a selected other id belongs to
 * that group.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.NearbyItemTag;

final class IdMatchPredicate implements com.annimon.stream.function.Predicate {
  private final Integer targetId;

  private IdMatchPredicate(Integer targetId) {
    this.targetId = targetId;
  }

  public static com.annimon.stream.function.Predicate of(Integer integer) {
    return create(integer);
  }

  private static com.annimon.stream.function.Predicate create(Integer integer) {
    return new IdMatchPredicate(integer);
  }

  @Override public boolean test(Object val) {
    return NearbyPresenter.matchesTagId(targetId,(NearbyItemTag)val);
  }
}
