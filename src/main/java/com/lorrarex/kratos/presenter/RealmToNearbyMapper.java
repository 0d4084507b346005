/*
 * Stateless mapper that turns a cached RealmNearbyData row into NearbyData through
 * NearbyData.realmValueOf. start uses it to build the first list shown, before any network data
 * arrives.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.NearbyData;
import com.lorrarex.kratos.data.api.response.realm.RealmNearbyData;

final class RealmToNearbyMapper implements com.annimon.stream.function.Function {
  private static final RealmToNearbyMapper INSTANCE = new RealmToNearbyMapper();

  private RealmToNearbyMapper() {}

  public static com.annimon.stream.function.Function getInstance() {
    return INSTANCE;
  }

  @Override public Object apply(Object o) {
    return NearbyData.realmValueOf((RealmNearbyData) o);
  }
}
