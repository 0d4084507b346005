/*
 * Stateless stream function that turns each object Emojicon into a default-type EmojiEntity
 * through ChatEmojiPresenter.toEmojiEntityFromObject, using one instance built in the static
 * block.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.chat.emoji.type.Emojicon;

final class ObjectEmojiMapper implements com.annimon.stream.function.Function {
    private static final ObjectEmojiMapper instance;

    static {
        instance = new ObjectEmojiMapper();
    }

    private ObjectEmojiMapper() {}

    public static com.annimon.stream.function.Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        return ChatEmojiPresenter.toEmojiEntityFromObject(((Emojicon) value));
    }
}
