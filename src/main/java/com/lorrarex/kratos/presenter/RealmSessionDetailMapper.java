/*
 * One shared stateless Function that maps each RealmSessionDetail to whatever the static sumUnread
 * returns.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;

final class RealmSessionDetailMapper implements com.annimon.stream.function.Function {

  private static final RealmSessionDetailMapper instance = new RealmSessionDetailMapper();

  private RealmSessionDetailMapper() {
  }

  public static com.annimon.stream.function.Function getInstance() {
    return instance;
  }

  @Override
  public Object apply(Object arg) {
    // Elements of any other type throw ClassCastException.
    return MainTabPageActivityPresenter.sumUnread((RealmSessionDetail) arg);
  }
}
