/*
 * Click listener that captures an item view, a RealmMessage and a User when it is created. On
 * click, it passes all three, together with the clicked View, to onAvatarClicked on that item
 * view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class ChatShareLiveRoomUserClickListener implements View.OnClickListener {
  private final ChatShareLiveRoomItemView view;

  private final RealmMessage message;

  /**
   * Fixed when the listener is made, so a listener built for one user keeps reporting that user on
   * every click.
   */
  private final User user;

  private ChatShareLiveRoomUserClickListener(ChatShareLiveRoomItemView view, RealmMessage message,
      User user) {
    this.view = view;
    this.message = message;
    this.user = user;
  }

  public static View.OnClickListener create(ChatShareLiveRoomItemView view, RealmMessage message,
      User user) {
    return new ChatShareLiveRoomUserClickListener(view, message, user);
  }

  private static View.OnClickListener createInternal(ChatShareLiveRoomItemView view,
      RealmMessage message, User user) {
    return new ChatShareLiveRoomUserClickListener(view, message, user);
  }

  @Override
  public void onClick(View v) {
    view.onAvatarClicked(message, user, v);
  }
}
