/*
 * Shared stateless stream Function: it casts each element to Emojicon and maps it through the
 * static EmojiListPresenter.toIndexKey.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Function;
import com.lorrarex.kratos.chat.emoji.type.Emojicon;

final class EmojiIndexMapper implements Function {
    private static final EmojiIndexMapper instance = new EmojiIndexMapper();

    private EmojiIndexMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object o) {
        return EmojiListPresenter.toIndexKey((Emojicon) o);
    }
}
