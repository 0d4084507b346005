/*
 * Stateless stream function that turns each animal Emojicon into a default-type EmojiEntity by
 * calling ChatEmojiPresenter.toEmojiEntityFromAnimal. One shared instance is built in the static
 * block.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.chat.emoji.type.Emojicon;

final class AnimalEmojiMapper implements com.annimon.stream.function.Function {
    private static final AnimalEmojiMapper instance;

    static {
        instance = new AnimalEmojiMapper();
    }

    private AnimalEmojiMapper() {}

    public static com.annimon.stream.function.Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        return ChatEmojiPresenter.toEmojiEntityFromAnimal(((Emojicon) value));
    }
}
