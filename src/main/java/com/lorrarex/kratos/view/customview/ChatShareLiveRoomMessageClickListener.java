/*
 * Holds one RealmMessage and, on click, calls the static ChatShareLiveRoomItemView.onResendClicked
 * with that message and the clicked View. No item view is kept.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class ChatShareLiveRoomMessageClickListener implements View.OnClickListener {
  private final RealmMessage message;

  private ChatShareLiveRoomMessageClickListener(RealmMessage message) {
    this.message = message;
  }

  public static View.OnClickListener create(RealmMessage message) {
    return new ChatShareLiveRoomMessageClickListener(message);
  }

  private static View.OnClickListener createInternal(RealmMessage message) {
    return new ChatShareLiveRoomMessageClickListener(message);
  }

  @Override
  public void onClick(View v) {
    // The message captured at creation is used, so each listener always resends the same message.
    ChatShareLiveRoomItemView.onResendClicked(message, v);
  }
}
