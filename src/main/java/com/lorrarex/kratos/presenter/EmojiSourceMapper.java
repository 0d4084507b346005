/*
 * Shared stateless stream Function: it casts each element to Emojicon and maps it through the
 * static EmojiListPresenter.toSourceKey.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Function;
import com.lorrarex.kratos.chat.emoji.type.Emojicon;

final class EmojiSourceMapper implements Function {
    private static final EmojiSourceMapper instance = new EmojiSourceMapper();

    private EmojiSourceMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object o) {
        return EmojiListPresenter.toSourceKey((Emojicon) o);
    }
}
