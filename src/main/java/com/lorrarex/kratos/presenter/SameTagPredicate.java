package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.NearbyItemTag;

/**
 * Matches a tag with the same id as the captured tag. Other fields are not compared.
 */
final class SameTagPredicate implements com.a.a.a.h {
  private final NearbyItemTag tag;

  private SameTagPredicate(NearbyItemTag tag) {
    this.tag = tag;
  }

  public static com.a.a.a.h of(NearbyItemTag tag) {
    return create(tag);
  }

  private static com.a.a.a.h create(NearbyItemTag tag) {
    return new SameTagPredicate(tag);
  }

  @Override public boolean test(Object val) {
    return NearbyPresenter.sameTagId(tag, (NearbyItemTag) val);
  }
}
