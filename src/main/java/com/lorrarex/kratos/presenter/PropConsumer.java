/*
 * Consumer that passes each Prop element to the static ChatDetailPresenter.savePropToRealm, using
 * the Realm captured at construction for every element.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Consumer;
import com.lorrarex.kratos.data.api.response.Prop;

import io.realm.Realm;

final class PropConsumer implements Consumer {

    /**
     * Realm instances are tied to the thread that opened them, so accept must run on that thread.
     */
    private final Realm realm;

    private PropConsumer(Realm realm) {
        this.realm = realm;
    }

    public static Consumer of(Realm realm) {
        return new PropConsumer(
                realm
        );
    }

    private static Consumer create(Realm realm) {
        return new PropConsumer(
                realm
        );
    }

    @Override
    public void accept(Object item) {
        ChatDetailPresenter.savePropToRealm(
                realm,
                (Prop) item
        );
    }
}
