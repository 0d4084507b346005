package com.lorrarex.kratos.data.realm;

import io.realm.ce;

/**
 * Stateless, so one shared instance is reused for every configuration.
 */
final class TransactionOne implements ce.c {

    private static final TransactionOne INSTANCE = new TransactionOne();

    private TransactionOne() {
    }

    public static ce.c getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(io.realm.d dynamicRealm) {
        RealmTransactions.executeOne(dynamicRealm);
    }
}
