/*
 * Stateless stream function that turns each symbol Emojicon into a default-type EmojiEntity
 * through ChatEmojiPresenter.toEmojiEntityFromSymbol, using one instance built in the static
 * block.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.chat.emoji.type.Emojicon;

final class SymbolEmojiMapper implements com.annimon.stream.function.Function {
    private static final SymbolEmojiMapper instance;

    static {
        instance = new SymbolEmojiMapper();
    }

    private SymbolEmojiMapper() {}

    public static com.annimon.stream.function.Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        return ChatEmojiPresenter.toEmojiEntityFromSymbol(((Emojicon) value));
    }
}
