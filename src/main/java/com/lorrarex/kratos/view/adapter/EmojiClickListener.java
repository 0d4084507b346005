/*
 * Emoji tap callback that holds an adapter and the position it was bound at. On each click it asks
 * ChatEmojiAdapter.sendEmoji to post the emoji at that index.
 */
package com.lorrarex.kratos.view.adapter;

import com.lorrarex.kratos.view.customview.EmojiItemView;

final class EmojiClickListener implements EmojiItemView.OnEmojiClickListener {
    private final ChatEmojiAdapter adapter;
    private final int position;

    private EmojiClickListener(ChatEmojiAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static EmojiItemView.OnEmojiClickListener create(ChatEmojiAdapter adapter, int position) {
        return new EmojiClickListener(adapter, position);
    }

    @Override
    public void onClick() {
        this.adapter.sendEmoji(this.position);
    }
}
