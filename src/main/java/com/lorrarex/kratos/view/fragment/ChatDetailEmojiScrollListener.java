/*
 * Relays EmojiLayout position callbacks to the static ChatDetailFragment.showEmojiPreview, passing
 * the fragment bound at creation plus the location and offset values.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.EmojiLayout;

final class ChatDetailEmojiScrollListener implements EmojiLayout.OnPositionListener {
    private final ChatDetailFragment fragment;

    private ChatDetailEmojiScrollListener(ChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static EmojiLayout.OnPositionListener create(ChatDetailFragment fragment) {
        return new ChatDetailEmojiScrollListener(fragment);
    }

    private static EmojiLayout.OnPositionListener newInstance(ChatDetailFragment fragment) {
        return new ChatDetailEmojiScrollListener(fragment);
    }

    @Override
    public void onPosition(float location, float offset) {
        // Both floats are forwarded as received, with no rounding or clamping in this listener.
        ChatDetailFragment.showEmojiPreview(fragment, location, offset);
    }
}
