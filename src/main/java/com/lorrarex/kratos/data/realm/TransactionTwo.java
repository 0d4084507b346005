package com.lorrarex.kratos.data.realm;

import io.realm.ce;

/**
 * Stateless, so one shared instance is reused for every configuration.
 */
final class TransactionTwo implements ce.c {

    private static final TransactionTwo INSTANCE = new TransactionTwo();

    private TransactionTwo() {}

    public static ce.c getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(io.realm.d dynamicRealm) {
        RealmTransactions.executeTwo(dynamicRealm);
    }
}
