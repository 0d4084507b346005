/*
 * Click listener bound to one RealmMessage that, on each click, calls the static
 * ChatAudioItemView.resendMessageAgain with that message and the clicked View; it holds no
 * ChatAudioItemView instance.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class ChatAudioItemViewClickListener implements View.OnClickListener {
  private final RealmMessage message;

  private ChatAudioItemViewClickListener(RealmMessage message) {
    this.message = message;
  }

  public static View.OnClickListener create(RealmMessage message) {
    return new ChatAudioItemViewClickListener(message);
  }

  private static View.OnClickListener createNew(RealmMessage message) {
    return new ChatAudioItemViewClickListener(message);
  }

  @Override
  public void onClick(View view) {
    // ChatAudioItemViewHandlerClickListener calls resendMessage instead.
    ChatAudioItemView.resendMessageAgain(message, view);
  }
}
