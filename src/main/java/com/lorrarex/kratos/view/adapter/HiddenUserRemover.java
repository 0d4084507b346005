/*
 * Stream consumer that setSessions applies to each hidden user id: it hands that id and the
 * captured session results to removeHiddenUser, which drops the id once no session belongs to that
 * user.
 */
package com.lorrarex.kratos.view.adapter;

final class HiddenUserRemover implements com.annimon.stream.function.Consumer {
  private final SwipeToHideSessionAdapter adapter;
  private final io.realm.RealmResults sessions;

  private HiddenUserRemover(SwipeToHideSessionAdapter adapter, io.realm.RealmResults sessions) {
    this.adapter = adapter;
    this.sessions = sessions;
  }

  public static com.annimon.stream.function.Consumer create(SwipeToHideSessionAdapter adapter, io.realm.RealmResults sessions) {
    return new HiddenUserRemover(adapter, sessions);
  }

  @Override
  public void accept(Object userId) {
    adapter.removeHiddenUser(sessions, (String) userId);
  }
}
