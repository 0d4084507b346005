package com.lorrarex.kratos.data.realm;

import io.realm.ce;

/**
 * Holds the given realm so each call forwards it together with the dynamic realm; a new object is
 * created per call.
 */
final class TransactionWithRealm implements ce.c {

    private final io.realm.c realm;

    private TransactionWithRealm(io.realm.c realm) {
        this.realm = realm;
    }

    public static ce.c create(io.realm.c realm) {
        return new TransactionWithRealm(realm);
    }

    @Override
    public void a(io.realm.d dynamicRealm) {
        RealmTransactions.executeWithRealm(realm, dynamicRealm);
    }
}
