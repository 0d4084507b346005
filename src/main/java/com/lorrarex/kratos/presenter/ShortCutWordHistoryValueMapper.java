package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ShortCutWord;
import com.lorrarex.kratos.data.api.response.realm.RealmHisShortCutWord;

/**
 * This maps a history row to a ShortCutWord when loading history. It does the same as
 * ShortCutWordHistoryMapper.
 */
final class ShortCutWordHistoryValueMapper implements com.a.a.a.e {
    private static final ShortCutWordHistoryValueMapper instance;

    static {
        instance = new ShortCutWordHistoryValueMapper();
    }

    private ShortCutWordHistoryValueMapper() {}

    public static com.a.a.a.e getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        return ShortCutWord.hisRealmValueOf(((RealmHisShortCutWord) value));
    }
}
