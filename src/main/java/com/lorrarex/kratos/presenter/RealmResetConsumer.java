/*
 * Consumer with no state, used by updateRealmUseStatus inside an open Realm write transaction.
 * Each cached theme it receives is cast to RealmLiveTheme and given the NONE use status.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmLiveTheme;

final class RealmResetConsumer implements com.annimon.stream.function.Consumer {

    private static final RealmResetConsumer INSTANCE = new RealmResetConsumer();

    private RealmResetConsumer() {
    }

    public static com.annimon.stream.function.Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object theme) {
        LiveThemeDetailPresenter.resetRealmUseStatus((RealmLiveTheme) theme);
    }
}
