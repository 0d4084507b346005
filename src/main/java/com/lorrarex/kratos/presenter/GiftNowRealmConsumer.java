/*
 * Binds one Realm at creation, so a stream forEach can pass every GiftNow to the static saveGift
 * together with that same Realm.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.GiftNow;

/**
 * Saves each accepted GiftNow through the captured io.realm.Realm instance.
 */
final class GiftNowRealmConsumer implements com.annimon.stream.function.Consumer {

  private final io.realm.Realm arg$1;

  private GiftNowRealmConsumer(io.realm.Realm arg$1) {
    this.arg$1 = arg$1;
  }

  public static com.annimon.stream.function.Consumer create(io.realm.Realm arg$1) {
    return new GiftNowRealmConsumer(arg$1);
  }

  private static com.annimon.stream.function.Consumer newInstance(io.realm.Realm arg$1) {
    return new GiftNowRealmConsumer(arg$1);
  }

  @Override
  public void accept(Object giftNow) {
    // A Realm instance is usable only on the thread that opened it, so accept must run on that
    // thread.
    MainTabPageActivityPresenter.saveGift(arg$1, (GiftNow) giftNow);
  }
}
