/*
 * Stateless RealmObjectSchema.Function that runs RealmTransactions.executeOne on each
 * DynamicRealmObject passed in. One shared instance serves every call.
 */
package com.lorrarex.kratos.data.realm;

import io.realm.RealmObjectSchema;

final class TransactionOne implements RealmObjectSchema.Function {

    private static final TransactionOne INSTANCE = new TransactionOne();

    private TransactionOne() {
    }

    public static RealmObjectSchema.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public void apply(io.realm.DynamicRealmObject dynamicRealm) {
        RealmTransactions.executeOne(dynamicRealm);
    }
}
