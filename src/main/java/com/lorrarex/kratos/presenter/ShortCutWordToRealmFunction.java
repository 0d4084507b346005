/*
 * Stateless stream function that maps each ShortCutWord to its getRealmData() result;
 * replaceShortCutWords collects these for copyToRealmOrUpdate.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ShortCutWord;

final class ShortCutWordToRealmFunction implements com.annimon.stream.function.Function {
    private static final ShortCutWordToRealmFunction instance;

    static {
        instance = new ShortCutWordToRealmFunction();
    }

    private ShortCutWordToRealmFunction() {}

    public static com.annimon.stream.function.Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        return ((ShortCutWord) value).getRealmData();
    }
}
