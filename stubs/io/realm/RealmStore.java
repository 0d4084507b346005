// Part of the stand-in for Realm (Realm 1.x): the in-memory store behind one RealmConfiguration
// (one per file path, kept while the process lives, as a file would be). It holds the model
// objects per class, the write lock of transactions, an undo journal for cancelTransaction, and
// the change listeners told after each commit. As in Realm, while one thread writes, the others
// read the tables as the last commit left them.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();

    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    final String path;

    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();

    /** The tables at the last commit. */
    private final Map<Class<?>, List<RealmModel>> committed = new HashMap<>();

    private final ReentrantLock writeLock = new ReentrantLock();

    /** Undo steps of the open transaction, newest last. */
    private final List<Runnable> journal = new ArrayList<>();

    private final List<Entry> listeners = new CopyOnWriteArrayList<>();

    /** Bumped on every add, delete and commit; live results query again when it moved. */
    private volatile long version;

    private RealmStore(String path) {
        this.path = path;
    }

    static RealmStore forPath(String path) {
        synchronized (STORES) {
            RealmStore store = STORES.get(path);
            if (store == null) {
                store = new RealmStore(path);
                STORES.put(path, store);
            }
            return store;
        }
    }

    long version() {
        return version;
    }

    // ---- transactions ----

    void lockForWrite() {
        writeLock.lock();
        journal.clear();
        version++;
    }

    boolean isWriting() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkWriting() {
        if (!isWriting()) {
            throw new IllegalStateException(
                    "Changing Realm data can only be done from inside a transaction.");
        }
    }

    void commit() {
        journal.clear();
        synchronized (this) {
            committed.clear();
            for (Map.Entry<Class<?>, List<RealmModel>> table : tables.entrySet()) {
                committed.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
        }
        version++;
        writeLock.unlock();
        notifyListeners();
    }

    void rollback() {
        synchronized (this) {
            for (int i = journal.size() - 1; i >= 0; i--) {
                journal.get(i).run();
            }
        }
        journal.clear();
        version++;
        writeLock.unlock();
    }

    // ---- objects ----

    synchronized List<RealmModel> snapshot(Class<?> clazz) {
        boolean otherWriting = writeLock.isLocked() && !writeLock.isHeldByCurrentThread();
        List<RealmModel> table = (otherWriting ? committed : tables).get(clazz);
        return table == null ? new ArrayList<RealmModel>() : new ArrayList<>(table);
    }

    private List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    boolean contains(Object object) {
        if (object instanceof RealmObject) {
            RealmObject realmObject = (RealmObject) object;
            return realmObject.store == this && !realmObject.deleted;
        }
        return false;
    }

    /** Creates a stored object of the class with default values and the given primary key. */
    synchronized <E extends RealmModel> E create(Class<E> clazz, Object pk) {
        checkWriting();
        E object;
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create an object of " + clazz.getName(), e);
        }
        Field pkField = primaryKey(clazz);
        if (pkField == null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " has no primary key defined");
        }
        setValue(pkField, object, pk);
        if (findByPrimaryKey(clazz, pkField, getValue(pkField, object)) != null) {
            throw new IllegalArgumentException(
                    "Primary key value already exists: " + getValue(pkField, object));
        }
        add(object);
        return object;
    }

    /**
     * Stores the object and the objects it links to. With update, an object whose primary key is
     * already stored has its fields copied onto the stored one, which is returned; without it,
     * such a key is an error.
     */
    synchronized <E extends RealmModel> E copyToRealm(E object, boolean update) {
        checkWriting();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return manage(object, update, new IdentityHashMap<Object, Object>());
    }

    @SuppressWarnings("unchecked")
    private <E> E manage(E object, boolean update, IdentityHashMap<Object, Object> done) {
        if (contains(object)) {
            return object;
        }
        Object seen = done.get(object);
        if (seen != null) {
            return (E) seen;
        }
        Class<?> clazz = object.getClass();
        Field pkField = primaryKey(clazz);
        if (pkField != null) {
            Object existing = findByPrimaryKey(clazz, pkField, getValue(pkField, object));
            if (existing != null) {
                if (!update) {
                    throw new IllegalArgumentException(
                            "Primary key value already exists: " + getValue(pkField, object));
                }
                done.put(object, existing);
                for (Field field : fields(clazz)) {
                    if (field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    Object value = getValue(field, object);
                    if (value instanceof RealmList) {
                        Object old = getValue(field, existing);
                        RealmList<RealmModel> target = old instanceof RealmList && old != value
                                ? (RealmList<RealmModel>) old : new RealmList<>();
                        List<RealmModel> items = new ArrayList<RealmModel>((RealmList<RealmModel>) value);
                        target.clearPlain();
                        for (RealmModel item : items) {
                            target.addPlain(item instanceof RealmModel ? manage(item, update, done) : item);
                        }
                        target.store = this;
                        value = target;
                    } else if (value instanceof RealmModel) {
                        value = manage(value, update, done);
                    }
                    // These field writes add no undo step to the journal, so rollback leaves them
                    // in place. Realm's cancelTransaction discards every change of the
                    // transaction, including updated fields.
                    setValue(field, existing, value);
                }
                return (E) existing;
            }
        }
        // The object passed in becomes the stored object itself, and manageLinks swaps its links
        // for stored ones in place. Realm's copyToRealm instead leaves the argument unmanaged and
        // returns a separate managed copy.
        done.put(object, object);
        add((RealmModel) object);
        manageLinks(object, update, done);
        return object;
    }

    @SuppressWarnings("unchecked")
    private void manageLinks(Object object, boolean update, IdentityHashMap<Object, Object> done) {
        for (Field field : fields(object.getClass())) {
            Object value = getValue(field, object);
            if (value instanceof RealmList) {
                RealmList<RealmModel> list = (RealmList<RealmModel>) value;
                for (int i = 0; i < list.size(); i++) {
                    Object item = list.get(i);
                    if (item instanceof RealmModel) {
                        list.setPlain(i, manage(item, update, done));
                    }
                }
                list.store = this;
            } else if (value instanceof RealmModel) {
                setValue(field, object, manage(value, update, done));
            }
        }
    }

    /** Stores an object added to a stored object's list (as Realm copies it in). */
    synchronized <E> E manageLinked(E object) {
        checkWriting();
        if (!(object instanceof RealmModel)) {
            return object;
        }
        return manage(object, true, new IdentityHashMap<Object, Object>());
    }

    private void add(final RealmModel object) {
        final List<RealmModel> table = table(object.getClass());
        table.add(object);
        if (object instanceof RealmObject) {
            ((RealmObject) object).store = this;
            ((RealmObject) object).deleted = false;
        }
        version++;
        journal.add(new Runnable() {
            @Override
            public void run() {
                removeSame(table, object);
                if (object instanceof RealmObject) {
                    ((RealmObject) object).store = null;
                }
            }
        });
    }

    synchronized void delete(final RealmModel object) {
        checkWriting();
        final List<RealmModel> table = tables.get(object.getClass());
        if (table == null) {
            return;
        }
        final int index = removeSame(table, object);
        if (index < 0) {
            return;
        }
        if (object instanceof RealmObject) {
            ((RealmObject) object).deleted = true;
        }
        version++;
        journal.add(new Runnable() {
            @Override
            public void run() {
                table.add(Math.min(index, table.size()), object);
                if (object instanceof RealmObject) {
                    ((RealmObject) object).deleted = false;
                }
            }
        });
    }

    synchronized void deleteAll(Class<?> clazz) {
        for (RealmModel object : snapshot(clazz)) {
            delete(object);
        }
    }

    private static int removeSame(List<RealmModel> table, Object object) {
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                return i;
            }
        }
        return -1;
    }

    private Object findByPrimaryKey(Class<?> clazz, Field pkField, Object key) {
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            return null;
        }
        for (RealmModel candidate : table) {
            Object value = getValue(pkField, candidate);
            if (value == null ? key == null : value.equals(key)) {
                return candidate;
            }
        }
        return null;
    }

    // ---- fields ----

    /** The stored fields of a model class: its own and its superclasses' up to RealmObject. */
    static List<Field> fields(Class<?> clazz) {
        synchronized (FIELDS) {
            List<Field> fields = FIELDS.get(clazz);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class;
                        c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                                || field.isSynthetic()) {
                            continue;
                        }
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
                FIELDS.put(clazz, fields);
            }
            return fields;
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException(
                "Field '" + name + "' does not exist in " + clazz.getSimpleName() + ".");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object getValue(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void setValue(Field field, Object object, Object value) {
        try {
            if (value instanceof Number && field.getType().isPrimitive()) {
                Number number = (Number) value;
                Class<?> type = field.getType();
                if (type == int.class) {
                    value = number.intValue();
                } else if (type == long.class) {
                    value = number.longValue();
                } else if (type == short.class) {
                    value = number.shortValue();
                } else if (type == byte.class) {
                    value = number.byteValue();
                } else if (type == float.class) {
                    value = number.floatValue();
                } else if (type == double.class) {
                    value = number.doubleValue();
                }
            }
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- listeners ----

    private static final class Entry {
        final Realm realm;
        final Object owner;
        final RealmChangeListener<?> listener;
        final Looper looper;

        Entry(Realm realm, Object owner, RealmChangeListener<?> listener, Looper looper) {
            this.realm = realm;
            this.owner = owner;
            this.listener = listener;
            this.looper = looper;
        }
    }

    void addListener(Realm realm, Object owner, RealmChangeListener<?> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        for (Entry entry : listeners) {
            if (entry.owner == owner && entry.listener == listener) {
                return;
            }
        }
        listeners.add(new Entry(realm, owner, listener, currentLooper()));
    }

    void removeListener(Object owner, RealmChangeListener<?> listener) {
        for (Entry entry : listeners) {
            if (entry.owner == owner && (listener == null || entry.listener == listener)) {
                listeners.remove(entry);
            }
        }
    }

    /** Drops the listeners registered through a Realm instance that is now closed. */
    void removeListeners(Realm realm) {
        for (Entry entry : listeners) {
            if (entry.realm == realm) {
                listeners.remove(entry);
            }
        }
    }

    /**
     * A thread without a Looper gets null here, and its listeners are then told synchronously on
     * the committing thread. Realm 1.x instead throws IllegalStateException when a listener is
     * added on a non-Looper thread.
     */
    private static Looper currentLooper() {
        try {
            return Looper.myLooper();
        } catch (Throwable noAndroidRuntime) {
            return null;
        }
    }

    /**
     * Tells every listener. One registered on a thread with a Looper is told on that Looper, as
     * Realm does; one registered elsewhere is told at once on the committing thread.
     */
    private void notifyListeners() {
        for (final Entry entry : listeners) {
            if (entry.looper != null) {
                new Handler(entry.looper).post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(entry);
                    }
                });
            } else {
                deliver(entry);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(Entry entry) {
        if (!listeners.contains(entry) || (entry.realm != null && entry.realm.isClosed())) {
            return;
        }
        if (entry.owner instanceof RealmObject && !((RealmObject) entry.owner).isValid()) {
            return;
        }
        ((RealmChangeListener) entry.listener).onChange(entry.owner);
    }
}
