/*
 * Shared stateless stream Function: it casts each element to Emojicon and maps it through the
 * static EmojiListPresenter.toCodeKey.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Function;
import com.lorrarex.kratos.chat.emoji.type.Emojicon;

final class EmojiCodeMapper implements Function {
    private static final EmojiCodeMapper instance = new EmojiCodeMapper();

    private EmojiCodeMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object o) {
        return EmojiListPresenter.toCodeKey((Emojicon) o);
    }
}
