/*
 * Predicate bound to one tag that is true for any tag with the same id. containsTag runs it with
 * anyMatch to decide whether a group includes the selected tag.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.NearbyItemTag;

final class SameTagPredicate implements com.annimon.stream.function.Predicate {
  private final NearbyItemTag tag;

  private SameTagPredicate(NearbyItemTag tag) {
    this.tag = tag;
  }

  public static com.annimon.stream.function.Predicate of(NearbyItemTag tag) {
    return create(tag);
  }

  private static com.annimon.stream.function.Predicate create(NearbyItemTag tag) {
    return new SameTagPredicate(tag);
  }

  @Override public boolean test(Object val) {
    return NearbyPresenter.sameTagId(tag, (NearbyItemTag) val);
  }
}
