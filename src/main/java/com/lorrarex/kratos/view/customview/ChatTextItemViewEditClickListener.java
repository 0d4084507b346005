/*
 * Holds one RealmMessage and, on click, hands it with the clicked View to the static
 * ChatTextItemView.onEditClicked. The captured message is the only state.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class ChatTextItemViewEditClickListener implements View.OnClickListener {
  private final RealmMessage message;

  private ChatTextItemViewEditClickListener(RealmMessage message) {
    this.message = message;
  }

  public static View.OnClickListener create(RealmMessage message) {
    return new ChatTextItemViewEditClickListener(message);
  }

  private static View.OnClickListener createInternal(RealmMessage message) {
    return new ChatTextItemViewEditClickListener(message);
  }

  @Override
  public void onClick(View v) {
    // This is a static call, so it needs no item view reference.
    ChatTextItemView.onEditClicked(message, v);
  }
}
