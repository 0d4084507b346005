/*
 * Shared stateless stream Function: it casts each element to RealmEmoji and maps it through the
 * static EmojiListPresenter.toEmojiItem.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Function;
import com.lorrarex.kratos.data.lcoal.RealmEmoji;

final class EmojiItemMapper implements Function {
    private static final EmojiItemMapper instance = new EmojiItemMapper();

    private EmojiItemMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object o) {
        return EmojiListPresenter.toEmojiItem((RealmEmoji) o);
    }
}
