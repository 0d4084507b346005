/*
 * The four captured values let a stream over String keys call the static addFollowSection once per
 * key, with the same map, list, int and Realm each time. The Map and List are shared by reference
 * across every call, so whatever addFollowSection puts into them builds up over the whole stream.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;
import java.util.Map;

/**
 * Adds a follow section for each accepted String key, with the map, list, int and io.realm.Realm fixed
 * at creation.
 */
final class MapListRealmStringConsumer implements com.annimon.stream.function.Consumer {

  private final Map arg$1;
  private final List arg$2;
  private final int arg$3;
  private final io.realm.Realm arg$4;

  private MapListRealmStringConsumer(Map arg$1, List arg$2, int arg$3, io.realm.Realm arg$4) {
    this.arg$1 = arg$1;
    this.arg$2 = arg$2;
    this.arg$3 = arg$3;
    this.arg$4 = arg$4;
  }

  public static com.annimon.stream.function.Consumer create(Map arg$1, List arg$2, int arg$3, io.realm.Realm arg$4) {
    return new MapListRealmStringConsumer(arg$1, arg$2, arg$3, arg$4);
  }

  private static com.annimon.stream.function.Consumer newInstance(Map arg$1, List arg$2, int arg$3, io.realm.Realm arg$4) {
    return new MapListRealmStringConsumer(arg$1, arg$2, arg$3, arg$4);
  }

  @Override
  public void accept(Object key) {
    // The argument order is map, list, int, realm, then key. The Realm must be used on the thread
    // that opened it.
    MainTabPageActivityPresenter.addFollowSection(arg$1, arg$2, arg$3, arg$4, (String) key);
  }
}
