/*
 * Long-click listener for a text chat item. It captures the item view and one RealmMessage and
 * delegates to onItemLongClicked with the clicked View.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class ChatTextItemViewLongClickListener implements View.OnLongClickListener {
  private final ChatTextItemView view;

  private final RealmMessage message;

  private ChatTextItemViewLongClickListener(ChatTextItemView view, RealmMessage message) {
    this.view = view;
    this.message = message;
  }

  public static View.OnLongClickListener create(ChatTextItemView view, RealmMessage message) {
    return new ChatTextItemViewLongClickListener(view, message);
  }

  private static View.OnLongClickListener createInternal(ChatTextItemView view,
      RealmMessage message) {
    return new ChatTextItemViewLongClickListener(view, message);
  }

  @Override
  public boolean onLongClick(View v) {
    // The returned boolean is Android's consumed flag. When it is true, the long press is treated
    // as handled, so the item view's method decides whether the event was consumed.
    return view.onItemLongClicked(message, v);
  }
}
