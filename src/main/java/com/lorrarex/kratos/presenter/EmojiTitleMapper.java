/*
 * Shared stateless stream Function: it casts each element to Emojicon and maps it through the
 * static EmojiListPresenter.toTitleKey.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Function;
import com.lorrarex.kratos.chat.emoji.type.Emojicon;

final class EmojiTitleMapper implements Function {
    private static final EmojiTitleMapper instance = new EmojiTitleMapper();

    private EmojiTitleMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object o) {
        return EmojiListPresenter.toTitleKey((Emojicon) o);
    }
}
