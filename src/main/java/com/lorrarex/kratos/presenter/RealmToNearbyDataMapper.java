/*
 * Stateless mapper that turns a cached RealmNearbyData row into a NearbyData through
 * NearbyData.realmValueOf. refresh uses it to rebuild nearbyList from the cache for the current
 * tag combination.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.NearbyData;
import com.lorrarex.kratos.data.api.response.realm.RealmNearbyData;

final class RealmToNearbyDataMapper implements com.annimon.stream.function.Function {
  private static final RealmToNearbyDataMapper INSTANCE = new RealmToNearbyDataMapper();

  private RealmToNearbyDataMapper() {}

  public static com.annimon.stream.function.Function getInstance() {
    return INSTANCE;
  }

  @Override public Object apply(Object o) {
    return NearbyData.realmValueOf((RealmNearbyData) o);
  }
}
