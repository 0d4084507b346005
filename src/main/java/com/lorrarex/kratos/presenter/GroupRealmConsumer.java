/*
 * Binds one Realm at creation, so a stream forEach can pass every Group to the static saveGroup
 * together with that same Realm.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.Group;

/**
 * Saves each accepted Group through the captured io.realm.Realm instance.
 */
final class GroupRealmConsumer implements com.annimon.stream.function.Consumer {

  private final io.realm.Realm arg$1;

  private GroupRealmConsumer(io.realm.Realm arg$1) {
    this.arg$1 = arg$1;
  }

  public static com.annimon.stream.function.Consumer create(io.realm.Realm arg$1) {
    return new GroupRealmConsumer(arg$1);
  }

  private static com.annimon.stream.function.Consumer newInstance(io.realm.Realm arg$1) {
    return new GroupRealmConsumer(arg$1);
  }

  @Override
  public void accept(Object group) {
    // A Realm instance is usable only on the thread that opened it, so accept must run on that
    // thread.
    MainTabPageActivityPresenter.saveGroup(arg$1, (Group) group);
  }
}
