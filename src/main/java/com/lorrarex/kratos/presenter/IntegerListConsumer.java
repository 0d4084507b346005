/*
 * Consumer that, for each Integer element, calls the static ChatGroupCreatePresenter.addUserById
 * with a Realm and a list both fixed at construction, so every element of one stream is handled
 * against the same Realm and list.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Consumer;

import java.util.List;

import io.realm.Realm;

final class IntegerListConsumer implements Consumer {

    private final Realm realm;

    /**
     * Shared by reference across all accept calls, not copied per element.
     */
    private final List items;

    private IntegerListConsumer(Realm realm, List items) {
        this.realm = realm;
        this.items = items;
    }

    public static Consumer of(Realm realm, List items) {
        return new IntegerListConsumer(
                realm,
                items
        );
    }

    private static Consumer create(Realm realm, List items) {
        return new IntegerListConsumer(
                realm,
                items
        );
    }

    @Override
    public void accept(Object object) {
        ChatGroupCreatePresenter.addUserById(
                realm,
                items,
                (Integer) object
        );
    }
}
