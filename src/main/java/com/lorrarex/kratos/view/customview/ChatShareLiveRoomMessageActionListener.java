/*
 * Holds one RealmMessage and, on click, calls the static
 * ChatShareLiveRoomItemView.onMessageClicked with that message and the clicked View. No item view
 * instance is kept.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class ChatShareLiveRoomMessageActionListener implements View.OnClickListener {
  private final RealmMessage message;

  private ChatShareLiveRoomMessageActionListener(RealmMessage message) {
    this.message = message;
  }

  public static View.OnClickListener create(RealmMessage message) {
    return new ChatShareLiveRoomMessageActionListener(message);
  }

  private static View.OnClickListener createInternal(RealmMessage message) {
    return new ChatShareLiveRoomMessageActionListener(message);
  }

  @Override
  public void onClick(View v) {
    // This is a static call, so it needs no reference to an item view.
    ChatShareLiveRoomItemView.onMessageClicked(message, v);
  }
}
