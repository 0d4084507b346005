/*
 * Emoji tap listener for EmojiAdapter that stores the row position given at bind time. On a tap it
 * calls sendEmoji with that position, so the emoji sent is whatever the adapter's list holds at
 * that index at the moment of the tap.
 */
package com.lorrarex.kratos.view.adapter;

import com.lorrarex.kratos.view.customview.EmojiItemView;

final class EmojiPositionClickListener implements EmojiItemView.OnEmojiClickListener {
    private final EmojiAdapter adapter;
    private final int position;

    private EmojiPositionClickListener(EmojiAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static EmojiItemView.OnEmojiClickListener create(EmojiAdapter adapter, int position) {
        return new EmojiPositionClickListener(adapter, position);
    }

    @Override public void onClick() {
        adapter.sendEmoji(position);
    }
}
