/*
 * A single shared Consumer that casts each accepted item to RealmGroupMember and passes it to
 * GroupManagerItemView.realmDeleteGroupMember.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.response.realm.RealmGroupMember;

final class RealmDeleteActionFactory implements com.annimon.stream.function.Consumer {
  private static final RealmDeleteActionFactory INSTANCE = new RealmDeleteActionFactory();

  private RealmDeleteActionFactory() {
  }

  public static com.annimon.stream.function.Consumer instance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object member) {
    // An element of any other type fails the cast with ClassCastException before the delete is
    // called.
    GroupManagerItemView.realmDeleteGroupMember((RealmGroupMember) member);
  }
}
