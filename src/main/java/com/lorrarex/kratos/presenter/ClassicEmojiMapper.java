package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.chat.emoji.type.Emojicon;

/**
 * This maps a classic Emojicon to a DEFAULT EmojiEntity. It holds no state, so one instance is
 * shared.
 */
final class ClassicEmojiMapper implements com.a.a.a.e {
    private static final ClassicEmojiMapper instance;

    static {
        instance = new ClassicEmojiMapper();
    }

    private ClassicEmojiMapper() {}

    public static com.a.a.a.e getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        return ChatEmojiPresenter.toEmojiEntityFromClassic(((Emojicon) value));
    }
}
