/*
 * Immutable event pairing an emoji entity with a separate integer id, both fixed at construction
 * and returned by their getters.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.EmojiEntity;

public class ChatSendDefaultEmojiEvent {

    private final EmojiEntity emoji;
    private final int id;

    public ChatSendDefaultEmojiEvent(EmojiEntity emoji, int id) {
        this.emoji = emoji;
        this.id = id;
    }

    public EmojiEntity getEmoji() {
        return emoji;
    }


    public int getId() {
        return id;
    }
}
