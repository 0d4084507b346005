/*
 * Receives count updates from SelectedPhotoManager and passes each new count to the chat detail
 * presenter's updatePhotoBadge; each instance, made through create, is bound to one presenter.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.chat.manager.SelectedPhotoManager;

final class ChatUnreadCountListener implements SelectedPhotoManager.CountListener {
  private final ChatDetailPresenter presenter;

  private ChatUnreadCountListener(ChatDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static SelectedPhotoManager.CountListener create(ChatDetailPresenter presenter) {
    return new ChatUnreadCountListener(presenter);
  }

  @Override
  public void onCountChanged(int count) {
    presenter.updatePhotoBadge(count);
  }
}
