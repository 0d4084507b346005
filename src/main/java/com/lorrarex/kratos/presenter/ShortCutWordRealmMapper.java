/*
 * Stateless stream function that loadShortCutWords uses to turn each RealmShortCutWord row into a
 * ShortCutWord with ShortCutWord.realmValueOf, through one shared instance.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ShortCutWord;
import com.lorrarex.kratos.data.api.response.realm.RealmShortCutWord;

final class ShortCutWordRealmMapper implements com.annimon.stream.function.Function {
    private static final ShortCutWordRealmMapper instance;

    static {
        instance = new ShortCutWordRealmMapper();
    }

    private ShortCutWordRealmMapper() {}

    public static com.annimon.stream.function.Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        return ShortCutWord.realmValueOf(((RealmShortCutWord) value));
    }
}
