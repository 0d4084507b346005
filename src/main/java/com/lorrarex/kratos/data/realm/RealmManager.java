/*
 * Sets up the per-user Realm database. initRealm builds one RealmConfiguration whose file is named
 * after the stored user's id and installs it as Realm's default. The configuration stays cached in
 * a static field until closeRealm clears it. When no id-named file exists yet, a file named after
 * the stored user token is renamed to the id name, keeping its data.
 */
package com.lorrarex.kratos.data.realm;

import android.content.Context;
import android.text.TextUtils;

import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.cache.AppPreferences;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;

/**
 *
 * Realm管理者
 */

public class RealmManager {

    /**
     * Passed to schemaVersion. Realm expects this raised whenever the stored model changes, with
     * the matching step in the migration.
     */
    private static final int SCHEMA_VERSION = 25;

    private static RealmManager instance;

    /**
     * Static cache of the configuration. While it is non-null, initRealm reuses it even if a
     * different user is now stored.
     */
    private static RealmConfiguration realm;

    private RealmTransactions transactions;

    /**
     * Instantiates a new Realm manager.
     */
    private RealmManager() {
        transactions = new RealmTransactions();
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static RealmManager getInstance() {
        // The holder creates the object once, and this stores it as initRealm's lock. The
        // constructor is private and only getInstance hands the object out, so the lock is set
        // before initRealm can run.
        instance = InstanceHolder.INSTANCE;
        return instance;
    }

    /**
     * init realm configuration
     *
     * @param context 当前的Activity或者Application context
     * @return boolean true: success false: failure
     */
    public boolean initRealm(Context context) {
        synchronized (instance) {
            // Example: user id 42, no 42.realm, stored token "t" and a file t.realm. t.realm is
            // renamed to 42.realm and the configuration names 42.realm. With an empty token
            // nothing is built and the method returns false.
            if (realm == null) {
                final User user = AppPreferences.getUser();
                if (context != null && user != null) {
                    File realmFile = new File(context.getFilesDir(), user.getUserId() + ".realm");
                    if (realmFile.exists()) {
                        realm = createConfiguration(context, user.getUserId());
                    } else {
                        String previousRealmName = AppPreferences.getUserToken();
                        if (!TextUtils.isEmpty(previousRealmName)) {
                            File file = new File(context.getFilesDir(), previousRealmName + ".realm");
                            if (file.exists()) {
                                file.renameTo(realmFile);
                            }
                            // Built whether or not a token-named file was found and renamed.
                            realm = createConfiguration(context, user.getUserId());
                        }
                    }
                }
            }
            if (realm != null) {
                // Installed as the default on every successful call, including calls that reuse
                // the cached configuration.
                Realm.setDefaultConfiguration(realm);
                return true;
            }
            return false;
        }
    }

    /**
     * close realm
     */
    public void closeRealm() {
        if (realm != null) {
            // Only the cached configuration is dropped. The next initRealm builds it again for
            // whichever user is then stored.
            realm = null;
        }
    }

    private RealmConfiguration createConfiguration(Context context, int userId) {
        // Uses only the default module, with RealmTransactions as the migration for files whose
        // version is below SCHEMA_VERSION.
        return new RealmConfiguration.Builder(context)
                .name(userId + ".realm")
                .schemaVersion((long) SCHEMA_VERSION)
                .modules(Realm.getDefaultModule(), new Object[0])
                .migration(transactions)
                .build();
    }

    private static class InstanceHolder {
        private static final RealmManager INSTANCE = new RealmManager();
    }
}
