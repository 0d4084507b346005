package com.lorrarex.kratos.data.realm;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmMigration;

/**
 * Schema migration passed with SCHEMA_VERSION to every configuration. The steps of the older
 * schema versions are not known; the in-memory store starts empty with each process, so there is
 * never an older file to bring forward and each step leaves the object as it is.
 */
public class RealmTransactions implements RealmMigration {

    /**
     * Makes no change whatever oldVersion and newVersion are.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }

    static void executeOne(DynamicRealmObject object) {
    }

    static void executeTwo(DynamicRealmObject object) {
    }

    static void executeWithRealm(DynamicRealm realm, DynamicRealmObject object) {
    }
}
