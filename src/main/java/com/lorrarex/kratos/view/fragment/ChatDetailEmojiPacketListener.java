/*
 * Adapts EmojiPacketAdapter's item-click callback to the static
 * ChatDetailFragment.scrollEmojiPageTo, forwarding the clicked position and EmojiPacketResponse
 * together with the fragment captured at creation.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.response.EmojiPacketResponse;
import com.lorrarex.kratos.view.adapter.EmojiPacketAdapter;

final class ChatDetailEmojiPacketListener implements EmojiPacketAdapter.OnEmojiClickListener {
    /**
     * The fragment that receives every callback from this listener.
     */
    private final ChatDetailFragment fragment;

    private ChatDetailEmojiPacketListener(ChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static EmojiPacketAdapter.OnEmojiClickListener create(ChatDetailFragment fragment) {
        return new ChatDetailEmojiPacketListener(fragment);
    }

    private static EmojiPacketAdapter.OnEmojiClickListener newInstance(ChatDetailFragment fragment) {
        return new ChatDetailEmojiPacketListener(fragment);
    }

    @Override
    public void onItemClick(int position, EmojiPacketResponse response) {
        // No range check happens here; the position goes through exactly as the adapter reported
        // it.
        ChatDetailFragment.scrollEmojiPageTo(fragment, position, response);
    }
}
