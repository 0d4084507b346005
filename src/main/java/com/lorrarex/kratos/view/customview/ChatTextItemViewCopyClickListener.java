/*
 * Holds one RealmMessage and, on click, hands it with the clicked View to the static
 * ChatTextItemView.onCopyClicked. No item view is kept, so the listener depends on the message
 * alone.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class ChatTextItemViewCopyClickListener implements View.OnClickListener {
  private final RealmMessage message;

  private ChatTextItemViewCopyClickListener(RealmMessage message) {
    this.message = message;
  }

  public static View.OnClickListener create(RealmMessage message) {
    return new ChatTextItemViewCopyClickListener(message);
  }

  private static View.OnClickListener createInternal(RealmMessage message) {
    return new ChatTextItemViewCopyClickListener(message);
  }

  @Override
  public void onClick(View v) {
    ChatTextItemView.onCopyClicked(message, v);
  }
}
