/*
 * Single shared Consumer that casts each accepted object to RealmLiveTheme and passes it to the
 * static LiveThemeCardItemView.resetStatusInRealm; it holds no state.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.response.realm.RealmLiveTheme;

final class LiveThemeCardRealmCallback implements com.annimon.stream.function.Consumer {

    private static final LiveThemeCardRealmCallback INSTANCE = new LiveThemeCardRealmCallback();

    private LiveThemeCardRealmCallback() {
    }

    public static com.annimon.stream.function.Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object object) {
        // Any object that is neither a RealmLiveTheme nor null throws ClassCastException here.
        LiveThemeCardItemView.resetStatusInRealm((RealmLiveTheme) object);
    }
}
