/*
 * A stateless Realm change listener: it forwards each change to the static
 * ApplyGroupUserPresenter.onSessionDetailChanged, so one shared instance serves every presenter.
 */
package com.lorrarex.kratos.presenter;

import io.realm.RealmChangeListener;

final class ApplyGroupUserRealmListener
    implements RealmChangeListener {
  private static final ApplyGroupUserRealmListener INSTANCE =
      new ApplyGroupUserRealmListener();

  private ApplyGroupUserRealmListener() {
  }

  public static RealmChangeListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onChange(Object element) {
    ApplyGroupUserPresenter.onSessionDetailChanged(element);
  }
}
