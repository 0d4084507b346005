/*
 * Stateless stream function that turns each RealmHisShortCutWord into a ShortCutWord with
 * hisRealmValueOf. loadShortCutWords uses it to build the in-memory history list; the conversion
 * matches ShortCutWordHistoryMapper.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ShortCutWord;
import com.lorrarex.kratos.data.api.response.realm.RealmHisShortCutWord;

final class ShortCutWordHistoryValueMapper implements com.annimon.stream.function.Function {
    private static final ShortCutWordHistoryValueMapper instance;

    static {
        instance = new ShortCutWordHistoryValueMapper();
    }

    private ShortCutWordHistoryValueMapper() {}

    public static com.annimon.stream.function.Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        return ShortCutWord.hisRealmValueOf(((RealmHisShortCutWord) value));
    }
}
