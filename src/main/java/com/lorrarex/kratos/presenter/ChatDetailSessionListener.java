/*
 * Realm change listener bound to one chat detail presenter; it forwards each changed element
 * unchanged to onSessionChanged, and create gives each presenter its own instance.
 */
package com.lorrarex.kratos.presenter;

import io.realm.RealmChangeListener;

final class ChatDetailSessionListener implements RealmChangeListener {
  private final ChatDetailPresenter presenter;

  private ChatDetailSessionListener(ChatDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static RealmChangeListener create(ChatDetailPresenter presenter) {
    return new ChatDetailSessionListener(presenter);
  }

  @Override
  public void onChange(Object element) {
    presenter.onSessionChanged(element);
  }
}
