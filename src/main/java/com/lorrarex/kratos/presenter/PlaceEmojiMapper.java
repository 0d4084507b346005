/*
 * Stateless stream function that turns each place Emojicon into a default-type EmojiEntity through
 * ChatEmojiPresenter.toEmojiEntityFromPlace, using one instance built in the static block.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.chat.emoji.type.Emojicon;

final class PlaceEmojiMapper implements com.annimon.stream.function.Function {
    private static final PlaceEmojiMapper instance;

    static {
        instance = new PlaceEmojiMapper();
    }

    private PlaceEmojiMapper() {}

    public static com.annimon.stream.function.Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        return ChatEmojiPresenter.toEmojiEntityFromPlace(((Emojicon) value));
    }
}
