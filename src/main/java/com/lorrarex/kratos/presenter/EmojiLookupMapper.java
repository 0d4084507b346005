/*
 * Shared stateless stream Function: it casts each element to Emojicon and maps it through the
 * static EmojiListPresenter.toLookupKey.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Function;
import com.lorrarex.kratos.chat.emoji.type.Emojicon;

final class EmojiLookupMapper implements Function {
    private static final EmojiLookupMapper instance = new EmojiLookupMapper();

    private EmojiLookupMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object o) {
        return EmojiListPresenter.toLookupKey((Emojicon) o);
    }
}
