package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.Prop;

/**
 * Saves each accepted Prop through the captured io.realm.g instance.
 */
final class PropRealmConsumer implements com.a.a.a.d {

  private final io.realm.g arg$1;

  private PropRealmConsumer(io.realm.g arg$1) {
    this.arg$1 = arg$1;
  }

  public static com.a.a.a.d create(io.realm.g arg$1) {
    return new PropRealmConsumer(arg$1);
  }

  private static com.a.a.a.d newInstance(io.realm.g arg$1) {
    return new PropRealmConsumer(arg$1);
  }

  @Override
  public void accept(Object arg0) {
    MainTabPageActivityPresenter.savePropList(arg$1, (Prop) arg0);
  }
}
