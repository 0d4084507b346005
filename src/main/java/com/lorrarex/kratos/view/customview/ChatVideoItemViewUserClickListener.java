/*
 * Click listener that captures a video item view, a RealmMessage and a User when it is created. On
 * click, it passes them with the clicked View to onAvatarClick.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class ChatVideoItemViewUserClickListener implements View.OnClickListener {
  private final ChatVideoItemView view;

  private final RealmMessage message;

  private final User user;

  private ChatVideoItemViewUserClickListener(ChatVideoItemView view, RealmMessage message,
      User user) {
    this.view = view;
    this.message = message;
    this.user = user;
  }

  public static View.OnClickListener create(ChatVideoItemView view, RealmMessage message,
      User user) {
    return new ChatVideoItemViewUserClickListener(view, message, user);
  }

  private static View.OnClickListener createInternal(ChatVideoItemView view, RealmMessage message,
      User user) {
    return new ChatVideoItemViewUserClickListener(view, message, user);
  }

  @Override
  public void onClick(View v) {
    // The video item's method is onAvatarClick, unlike the onUserClicked and onAvatarClicked
    // methods called by the text and live-room user listeners.
    view.onAvatarClick(message, user, v);
  }
}
