package com.lorrarex.kratos.presenter;

import io.realm.RealmChangeListener;

/**
 * Realm change listener that forwards each change to ChatDetailPresenter.onSessionChanged.
 */
final class SessionChangeListener implements RealmChangeListener {
  private final ChatDetailPresenter presenter;

  private SessionChangeListener(ChatDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static RealmChangeListener create(ChatDetailPresenter presenter) {
    return new SessionChangeListener(presenter);
  }

  @Override
  public void onChange(Object element) {
    presenter.onSessionChanged(element);
  }
}
