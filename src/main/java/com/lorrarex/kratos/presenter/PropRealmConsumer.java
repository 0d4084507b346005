/*
 * Captures one Realm, so a stream forEach can hand every Prop to the static savePropList together
 * with that Realm.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.Prop;

/**
 * Saves each accepted Prop through the captured io.realm.Realm instance.
 */
final class PropRealmConsumer implements com.annimon.stream.function.Consumer {

  private final io.realm.Realm arg$1;

  private PropRealmConsumer(io.realm.Realm arg$1) {
    this.arg$1 = arg$1;
  }

  public static com.annimon.stream.function.Consumer create(io.realm.Realm arg$1) {
    return new PropRealmConsumer(arg$1);
  }

  private static com.annimon.stream.function.Consumer newInstance(io.realm.Realm arg$1) {
    return new PropRealmConsumer(arg$1);
  }

  @Override
  public void accept(Object prop) {
    // A Realm is usable only on the thread that opened it, so the stream must run on that thread.
    MainTabPageActivityPresenter.savePropList(arg$1, (Prop) prop);
  }
}
