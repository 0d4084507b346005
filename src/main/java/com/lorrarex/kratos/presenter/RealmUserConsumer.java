/*
 * Fixes four values at creation so a stream forEach over users can call the static addFollowUser
 * once per User with the same values each time. The List and RealmList are shared by reference
 * across every call, so anything addFollowUser adds to them accumulates over the stream.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.User;

import java.util.List;

/**
 * Adds each accepted User along with four values captured at creation: the int, io.realm.Realm, list
 * and io.realm.RealmList.
 */
final class RealmUserConsumer implements com.annimon.stream.function.Consumer {

  private final int arg$1;
  private final io.realm.Realm arg$2;
  private final List arg$3;
  private final io.realm.RealmList arg$4;

  private RealmUserConsumer(int arg$1, io.realm.Realm arg$2, List arg$3, io.realm.RealmList arg$4) {
    this.arg$1 = arg$1;
    this.arg$2 = arg$2;
    this.arg$3 = arg$3;
    this.arg$4 = arg$4;
  }

  public static com.annimon.stream.function.Consumer create(int arg$1, io.realm.Realm arg$2, List arg$3, io.realm.RealmList arg$4) {
    return new RealmUserConsumer(arg$1, arg$2, arg$3, arg$4);
  }

  private static com.annimon.stream.function.Consumer newInstance(int arg$1, io.realm.Realm arg$2, List arg$3, io.realm.RealmList arg$4) {
    return new RealmUserConsumer(arg$1, arg$2, arg$3, arg$4);
  }

  @Override
  public void accept(Object user) {
    // Argument order differs from MapListRealmStringConsumer: here the int comes first and the
    // element last. The Realm must be used on the thread that opened it.
    MainTabPageActivityPresenter.addFollowUser(arg$1, arg$2, arg$3, arg$4, (User) user);
  }
}
