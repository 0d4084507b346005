/*
 * Click listener that sends a click on a text chat item to that item's onItemClicked with the
 * clicked View. Only the item view is captured, so no message goes with the click.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class ChatTextItemViewClickListener implements View.OnClickListener {
  private final ChatTextItemView view;

  private ChatTextItemViewClickListener(ChatTextItemView view) {
    this.view = view;
  }

  public static View.OnClickListener create(ChatTextItemView view) {
    return new ChatTextItemViewClickListener(view);
  }

  private static View.OnClickListener createInternal(ChatTextItemView view) {
    return new ChatTextItemViewClickListener(view);
  }

  @Override
  public void onClick(View v) {
    view.onItemClicked(v);
  }
}
