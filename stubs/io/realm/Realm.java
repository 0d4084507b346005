// Stand-in for Realm's io.realm.Realm (Realm 1.x): an instance opened on one RealmConfiguration
// reads and writes that configuration's in-memory store (RealmStore). As in Realm, instances are
// counted per thread and configuration (a second getInstance on the same thread gives the same
// instance, and it closes when each open was closed), writes need a transaction, and listeners
// are told after each commit.
package io.realm;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Realm implements Closeable {

    private static RealmConfiguration defaultConfiguration;

    /** Open instances per thread, by path. */
    private static final ThreadLocal<Map<String, Realm>> OPEN = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<>();
        }
    };

    private final RealmConfiguration configuration;
    final RealmStore store;
    private int openCount;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.forPath(configuration.getPath());
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /** The module of all model classes; the in-memory store takes every model class anyway. */
    public static Object getDefaultModule() {
        // Realm returns an instance of its generated default module here, but this stub returns
        // the RealmModel class, which Builder.modules ignores.
        return RealmModel.class;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new NullPointerException(
                    "No default RealmConfiguration was found. Call setDefaultConfiguration() first");
        }
        return getInstance(defaultConfiguration);
    }

    /**
     * Realm's getInstance(RealmConfiguration) is public, but here it is private. This stub also
     * finds an instance by path alone, where Realm throws if a different configuration opens the
     * same file.
     */
    private static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> open = OPEN.get();
        Realm realm = open.get(configuration.getPath());
        if (realm == null) {
            realm = new Realm(configuration);
            open.put(configuration.getPath(), realm);
        }
        realm.openCount++;
        return realm;
    }

    /** The instance of the store open on this thread, or null. */
    static Realm openOnThisThread(RealmStore store) {
        return OPEN.get().get(store.path);
    }

    public boolean isClosed() {
        return openCount <= 0;
    }

    @Override
    public void close() {
        if (openCount <= 0) {
            return;
        }
        openCount--;
        if (openCount == 0) {
            if (inTransaction) {
                cancelTransaction();
            }
            store.removeListeners(this);
            Map<String, Realm> open = OPEN.get();
            if (open.get(configuration.getPath()) == this) {
                open.remove(configuration.getPath());
            }
        }
    }

    /**
     * Realm also throws when an instance is used from a thread other than its own, but this stub
     * checks only the open count.
     */
    private void checkOpen() {
        if (isClosed()) {
            throw new IllegalStateException(
                    "This Realm instance has already been closed, making it unusable.");
        }
    }

    // ---- transactions ----

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getPath());
        }
        store.lockForWrite();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
        store.commit();
    }

    /** Undoes the objects stored and deleted in the transaction (field values set on stored objects stay). */
    public void cancelTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
        store.rollback();
    }

    public boolean isInTransaction() {
        return !isClosed() && inTransaction;
    }

    // ---- objects ----

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkOpen();
        return store.create(clazz, primaryKeyValue);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        checkHasPrimaryKey(object.getClass());
        return store.copyToRealm(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkOpen();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            checkHasPrimaryKey(object.getClass());
            stored.add(store.copyToRealm(object, true));
        }
        return stored;
    }

    private static void checkHasPrimaryKey(Class<?> clazz) {
        if (RealmStore.primaryKey(clazz) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.toString());
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.checkWriting();
        store.deleteAll(clazz);
    }

    // ---- listeners ----

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        // Realm 1.x throws if a listener is added on a thread without a Looper, but this stub
        // accepts it on any thread.
        checkOpen();
        store.addListener(this, this, listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        store.removeListener(this, listener);
    }

}
