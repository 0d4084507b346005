/*
 * Click listener that captures a video item view and one RealmMessage. On click, it calls
 * onPlayClick on that view with the message and the clicked View.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class ChatVideoItemViewClickListener implements View.OnClickListener {
  private final ChatVideoItemView view;

  /**
   * Fixed for the listener's whole life, so reusing it on another row would still report this
   * message.
   */
  private final RealmMessage message;

  private ChatVideoItemViewClickListener(ChatVideoItemView view, RealmMessage message) {
    this.view = view;
    this.message = message;
  }

  public static View.OnClickListener create(ChatVideoItemView view, RealmMessage message) {
    return new ChatVideoItemViewClickListener(view, message);
  }

  private static View.OnClickListener createInternal(ChatVideoItemView view,
      RealmMessage message) {
    return new ChatVideoItemViewClickListener(view, message);
  }

  @Override
  public void onClick(View v) {
    view.onPlayClick(message, v);
  }
}
