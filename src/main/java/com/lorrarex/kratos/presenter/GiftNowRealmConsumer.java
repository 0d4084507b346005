package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.GiftNow;

/**
 * Saves each accepted GiftNow through the captured io.realm.g instance.
 */
final class GiftNowRealmConsumer implements com.a.a.a.d {

  private final io.realm.g arg$1;

  private GiftNowRealmConsumer(io.realm.g arg$1) {
    this.arg$1 = arg$1;
  }

  public static com.a.a.a.d create(io.realm.g arg$1) {
    return new GiftNowRealmConsumer(arg$1);
  }

  private static com.a.a.a.d newInstance(io.realm.g arg$1) {
    return new GiftNowRealmConsumer(arg$1);
  }

  @Override
  public void accept(Object arg0) {
    MainTabPageActivityPresenter.saveGift(arg$1, (GiftNow) arg0);
  }
}
