/*
 * Predicate bound to one selected tag that is true for a tag group containing a tag with the same
 * id. The selection handler uses it to find the group whose earlier choice must be removed from
 * otherIds.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.NearbyItemTag;

import java.util.List;

final class TagInListPredicate implements com.annimon.stream.function.Predicate {
  private final NearbyItemTag tag;

  private TagInListPredicate(NearbyItemTag nearbyItemTag) {
    this.tag = nearbyItemTag;
  }

  public static com.annimon.stream.function.Predicate of(NearbyItemTag tag) {
    return create(tag);
  }

  private static com.annimon.stream.function.Predicate create(NearbyItemTag tag) {
    return new TagInListPredicate(tag);
  }

  @Override public boolean test(Object val) {
    return NearbyPresenter.containsTag(tag, (List<NearbyItemTag>) val);
  }
}
