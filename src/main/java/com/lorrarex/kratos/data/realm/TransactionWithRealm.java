/*
 * RealmObjectSchema.Function that holds one DynamicRealm and passes it, with each
 * DynamicRealmObject, to RealmTransactions.executeWithRealm. create builds a new instance for
 * every realm it is given.
 */
package com.lorrarex.kratos.data.realm;

import io.realm.RealmObjectSchema;

final class TransactionWithRealm implements RealmObjectSchema.Function {

    private final io.realm.DynamicRealm realm;

    private TransactionWithRealm(io.realm.DynamicRealm realm) {
        this.realm = realm;
    }

    public static RealmObjectSchema.Function create(io.realm.DynamicRealm realm) {
        return new TransactionWithRealm(realm);
    }

    @Override
    public void apply(io.realm.DynamicRealmObject dynamicRealm) {
        RealmTransactions.executeWithRealm(realm, dynamicRealm);
    }
}
