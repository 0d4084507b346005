/*
 * Stateless RealmObjectSchema.Function that runs RealmTransactions.executeTwo on each
 * DynamicRealmObject passed in. One shared instance serves every call.
 */
package com.lorrarex.kratos.data.realm;

import io.realm.RealmObjectSchema;

final class TransactionTwo implements RealmObjectSchema.Function {

    private static final TransactionTwo INSTANCE = new TransactionTwo();

    private TransactionTwo() {}

    public static RealmObjectSchema.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public void apply(io.realm.DynamicRealmObject dynamicRealm) {
        RealmTransactions.executeTwo(dynamicRealm);
    }
}
