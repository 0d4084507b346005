/*
 * Click listener that captures a text item view, a RealmMessage and a User. On click, it passes
 * all three, with the clicked View, to the item view's onUserClicked.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class ChatTextItemViewUserClickListener implements View.OnClickListener {
  private final ChatTextItemView view;

  private final RealmMessage message;

  /**
   * Final and set at creation, so reporting a different user needs a new listener.
   */
  private final User user;

  private ChatTextItemViewUserClickListener(ChatTextItemView view, RealmMessage message,
      User user) {
    this.view = view;
    this.message = message;
    this.user = user;
  }

  public static View.OnClickListener create(ChatTextItemView view, RealmMessage message,
      User user) {
    return new ChatTextItemViewUserClickListener(view, message, user);
  }

  private static View.OnClickListener createInternal(ChatTextItemView view, RealmMessage message,
      User user) {
    return new ChatTextItemViewUserClickListener(view, message, user);
  }

  @Override
  public void onClick(View v) {
    view.onUserClicked(message, user, v);
  }
}
