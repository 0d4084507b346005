/*
 * Pairs a presenter with an open Realm so that each Map.Entry in a stream is passed, together with
 * that Realm, to saveMemberEntry.
 */
package com.lorrarex.kratos.presenter;

import java.util.Map;

import io.realm.Realm;

final class RealmEntryConsumer implements com.annimon.stream.function.Consumer {
    private final GroupPresenter presenter;
    /**
     * Held by reference and never closed here; the caller must keep this Realm open, and use it on
     * the thread that opened it, while the consumer runs.
     */
    private final Realm realm;

    private RealmEntryConsumer(GroupPresenter presenter, Realm realm) {
        this.presenter = presenter;
        this.realm = realm;
    }

    public static com.annimon.stream.function.Consumer of(GroupPresenter presenter, Realm realm) {
        return new RealmEntryConsumer(presenter, realm);
    }

    private static com.annimon.stream.function.Consumer create(GroupPresenter presenter, Realm realm) {
        return new RealmEntryConsumer(presenter, realm);
    }

    @Override
    public void accept(Object entry) {
        this.presenter.saveMemberEntry(this.realm, (Map.Entry) entry);
    }
}
