/*
 * Emoji tap listener for the history adapter. It keeps the position from bind time and asks the
 * adapter to send the emoji at that index, which the adapter reads from its items list and casts
 * to EmojiEntity.
 */
package com.lorrarex.kratos.view.adapter;

import com.lorrarex.kratos.view.customview.EmojiItemView;

final class EmojiItemClickListener implements EmojiItemView.OnEmojiClickListener {
  private final EmojiHistoryAdapter adapter;
  private final int position;

  private EmojiItemClickListener(EmojiHistoryAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static EmojiItemView.OnEmojiClickListener create(EmojiHistoryAdapter adapter, int position) {
    return new EmojiItemClickListener(adapter, position);
  }

  @Override public void onClick() {
    adapter.sendEmoji(position);
  }
}
