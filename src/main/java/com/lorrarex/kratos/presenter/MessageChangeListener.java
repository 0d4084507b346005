/*
 * Realm change listener that forwards each changed element to the chat detail presenter's
 * onMessageChanged; create binds each instance to one presenter.
 */
package com.lorrarex.kratos.presenter;

import io.realm.RealmChangeListener;

final class MessageChangeListener implements RealmChangeListener {
  private final ChatDetailPresenter presenter;

  private MessageChangeListener(ChatDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static RealmChangeListener create(ChatDetailPresenter presenter) {
    return new MessageChangeListener(presenter);
  }

  @Override
  public void onChange(Object element) {
    presenter.onMessageChanged(element);
  }
}
