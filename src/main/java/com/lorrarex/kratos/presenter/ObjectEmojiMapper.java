package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.chat.emoji.type.Emojicon;

/**
 * This maps an object Emojicon to a DEFAULT EmojiEntity. It holds no state, so one instance is
 * shared.
 */
final class ObjectEmojiMapper implements com.a.a.a.e {
    private static final ObjectEmojiMapper instance;

    static {
        instance = new ObjectEmojiMapper();
    }

    private ObjectEmojiMapper() {}

    public static com.a.a.a.e getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        return ChatEmojiPresenter.toEmojiEntityFromObject(((Emojicon) value));
    }
}
