/*
 * Stateless stream function that turns each classic Emojicon into a default-type EmojiEntity
 * through ChatEmojiPresenter.toEmojiEntityFromClassic, using one instance built in the static
 * block.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.chat.emoji.type.Emojicon;

final class ClassicEmojiMapper implements com.annimon.stream.function.Function {
    private static final ClassicEmojiMapper instance;

    static {
        instance = new ClassicEmojiMapper();
    }

    private ClassicEmojiMapper() {}

    public static com.annimon.stream.function.Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        return ChatEmojiPresenter.toEmojiEntityFromClassic(((Emojicon) value));
    }
}
