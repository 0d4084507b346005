/*
 * Maps one NearbyData to a RealmNearbyData for saveToRealm and tags it with the main id and the
 * joined other-id string that key the cache. The full list is kept so that each item's position in
 * it can become its stored index.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.NearbyData;

import java.util.List;

final class RealmDataFunction implements com.annimon.stream.function.Function {
  private final int mainTagId;
  private final String otherIds;
  /**
   * Should be the same list that is being streamed; an item missing from it gets the -1 that
   * indexOf returns.
   */
  private final List nearbyList;

  private RealmDataFunction(int mainTagId, String otherIds, List nearbyList) {
    this.mainTagId = mainTagId;
    this.otherIds = otherIds;
    this.nearbyList = nearbyList;
  }

  public static com.annimon.stream.function.Function of(int mainTagId, String otherIds, List nearbyList) {
    return create(mainTagId, otherIds, nearbyList);
  }

  private static com.annimon.stream.function.Function create(int mainTagId, String otherIds, List nearbyList) {
    return new RealmDataFunction(mainTagId, otherIds, nearbyList);
  }

  @Override public Object apply(Object o) {
    return NearbyPresenter.toRealmData(mainTagId, otherIds, nearbyList, (NearbyData) o);
  }
}
