/*
 * Stateless stream function that turns each RealmHisShortCutWord into a ShortCutWord with
 * hisRealmValueOf. replaceShortCutWords uses it before matching stored history against the server
 * list by id.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ShortCutWord;
import com.lorrarex.kratos.data.api.response.realm.RealmHisShortCutWord;

final class ShortCutWordHistoryMapper implements com.annimon.stream.function.Function {
    private static final ShortCutWordHistoryMapper instance;

    static {
        instance = new ShortCutWordHistoryMapper();
    }

    private ShortCutWordHistoryMapper() {}

    public static com.annimon.stream.function.Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        return ShortCutWord.hisRealmValueOf(((RealmHisShortCutWord) value));
    }
}
