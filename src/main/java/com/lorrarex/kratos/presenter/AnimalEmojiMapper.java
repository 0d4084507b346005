package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.chat.emoji.type.Emojicon;

/**
 * This maps an animal Emojicon to a DEFAULT EmojiEntity. It holds no state, so one instance is
 * shared.
 */
final class AnimalEmojiMapper implements com.a.a.a.e {
    private static final AnimalEmojiMapper instance;

    static {
        instance = new AnimalEmojiMapper();
    }

    private AnimalEmojiMapper() {}

    public static com.a.a.a.e getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        return ChatEmojiPresenter.toEmojiEntityFromAnimal(((Emojicon) value));
    }
}
