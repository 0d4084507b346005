/*
 * Click listener that holds one RealmMessage and, on every click, calls the static
 * ChatAudioItemView.resendMessage with that message and the clicked View, keeping no reference to
 * an item view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class ChatAudioItemViewHandlerClickListener implements View.OnClickListener {
  private final RealmMessage message;

  private ChatAudioItemViewHandlerClickListener(RealmMessage message) {
    this.message = message;
  }

  public static View.OnClickListener create(RealmMessage message) {
    return new ChatAudioItemViewHandlerClickListener(message);
  }

  private static View.OnClickListener createNew(RealmMessage message) {
    return new ChatAudioItemViewHandlerClickListener(message);
  }

  @Override
  public void onClick(View view) {
    // The sibling ChatAudioItemViewClickListener calls resendMessageAgain instead.
    ChatAudioItemView.resendMessage(message, view);
  }
}
