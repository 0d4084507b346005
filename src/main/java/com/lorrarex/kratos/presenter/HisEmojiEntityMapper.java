/*
 * Stateless stream function used by loadEmojis that turns each stored RealmHisEmojiEntity into an
 * EmojiEntity with EmojiEntity.realmValueOf, through one shared instance.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.EmojiEntity;
import com.lorrarex.kratos.data.api.response.realm.RealmHisEmojiEntity;

final class HisEmojiEntityMapper implements com.annimon.stream.function.Function {
    private static final HisEmojiEntityMapper instance;

    static {
        instance = new HisEmojiEntityMapper();
    }

    private HisEmojiEntityMapper() {}

    public static com.annimon.stream.function.Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        return EmojiEntity.realmValueOf(((RealmHisEmojiEntity) value));
    }
}
