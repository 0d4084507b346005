package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.Group;

/**
 * Saves each accepted Group through the captured io.realm.g instance.
 */
final class GroupRealmConsumer implements com.a.a.a.d {

  private final io.realm.g arg$1;

  private GroupRealmConsumer(io.realm.g arg$1) {
    this.arg$1 = arg$1;
  }

  public static com.a.a.a.d create(io.realm.g arg$1) {
    return new GroupRealmConsumer(arg$1);
  }

  private static com.a.a.a.d newInstance(io.realm.g arg$1) {
    return new GroupRealmConsumer(arg$1);
  }

  @Override
  public void accept(Object arg0) {
    MainTabPageActivityPresenter.saveGroup(arg$1, (Group) arg0);
  }
}
