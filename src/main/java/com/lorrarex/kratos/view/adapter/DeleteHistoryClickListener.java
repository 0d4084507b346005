/*
 * Click listener for the delete button on an emoji history header; each click calls the adapter's
 * clearHistory with the clicked view.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

final class DeleteHistoryClickListener implements View.OnClickListener {
  private final EmojiHistoryAdapter adapter;

  private DeleteHistoryClickListener(EmojiHistoryAdapter adapter) {
    this.adapter = adapter;
  }

  public static View.OnClickListener create(EmojiHistoryAdapter adapter) {
    return new DeleteHistoryClickListener(adapter);
  }

  @Override public void onClick(View view) {
    adapter.clearHistory(view);
  }
}
