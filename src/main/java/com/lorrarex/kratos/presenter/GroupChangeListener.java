/*
 * Realm change listener that forwards each changed element to the chat detail presenter's
 * onGroupChanged; create binds each instance to a single presenter.
 */
package com.lorrarex.kratos.presenter;

import io.realm.RealmChangeListener;

final class GroupChangeListener implements RealmChangeListener {
  private final ChatDetailPresenter presenter;

  private GroupChangeListener(ChatDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static RealmChangeListener create(ChatDetailPresenter presenter) {
    return new GroupChangeListener(presenter);
  }

  @Override
  public void onChange(Object element) {
    presenter.onGroupChanged(element);
  }
}
