/*
 * Realm change listener that forwards the element of every change notification to the chat detail
 * presenter's onCommentsChanged; create binds one instance to one presenter.
 */
package com.lorrarex.kratos.presenter;

import io.realm.RealmChangeListener;

final class CommentsChangeListener
    implements RealmChangeListener {
  private final ChatDetailPresenter presenter;

  private CommentsChangeListener(ChatDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static RealmChangeListener create(
      ChatDetailPresenter presenter) {
    return new CommentsChangeListener(presenter);
  }

  @Override
  public void onChange(Object element) {
    presenter.onCommentsChanged(element);
  }
}
