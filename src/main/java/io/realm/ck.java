package io.realm;

import io.realm.internal.Table;
import io.realm.internal.Util;
import io.realm.internal.b_2;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * {@code ck} represents the schema of the classes in a Realm.
 * <p>
 * Each class in the schema is represented by a {@link ce}.
 */
public final class ck {

    /**
     * Every internal table name is this prefix followed by the class name.
     */
    private static final String b = Table.b;
    private static final String c = "Null or empty class names are not allowed";

    private final a_2 i;
    private final io.realm.internal.e h;

    private final Map<String, Table> d = new HashMap<String, Table>();
    private final Map<Class<? extends ca>, Table> e = new HashMap<Class<? extends ca>, Table>();
    private final Map<Class<? extends ca>, ce> f = new HashMap<Class<? extends ca>, ce>();
    private final Map<String, ce> g = new HashMap<String, ce>();
    /*package*/ io.realm.internal.a_2 a;

    ck(a_2 realm, io.realm.internal.e sharedGroup) {
        this.i = realm;
        this.h = sharedGroup;
    }

    /**
     * Returns the {@link ce} for a given class.
     *
     * @param className name of the class.
     * @return the corresponding {@link ce}, or {@code null} if the class doesn't exist.
     */
    public ce a(String className) {
        // Null and empty names are rejected before any lookup.
        b(className, c);
        String internalName = b + className;
        ce objectSchema = null;
        // An absent class yields null rather than an exception. Each call builds a new ce, unlike
        // f(String), which caches it.
        if (h.a(internalName)) {
            Table table = h.c(internalName);
            ce.a_2 ref = new ce.a_2(table);
            objectSchema = new ce(i, table, ref);
        }
        return objectSchema;
    }

    /**
     * Returns all {@link ce}s in this Realm.
     *
     * @return the {@link ce}s in this Realm.
     */
    public Set<ce> a() {
        // The count is narrowed to int. Iterating by index gives the set its table order.
        int tables = (int) h.b();
        Set<ce> objectSchemas = new LinkedHashSet<ce>(tables);
        for (int index = 0; index < tables; index++) {
            String name = h.a(index);
            // Tables matched by Table.c are skipped, so the result can hold fewer entries than the
            // count.
            if (Table.c(name)) {
                continue;
            }
            Table table = h.c(name);
            ce.a_2 ref = new ce.a_2(table);
            objectSchemas.add(new ce(this.i, table, ref));
        }
        return objectSchemas;
    }

    /**
     * Creates a class with no properties.
     *
     * @param className name of the class to create.
     * @return the new {@link ce}.
     * @throws IllegalArgumentException if a class with the same name already exists in the schema.
     */
    public ce b(String className) {
        b(className, c);
        String internalTableName = b + className;

        // The limit applies to the prefixed name, so the prefix length counts against it.
        if (internalTableName.length() > 56) {
            throw new IllegalArgumentException("Class name is to long. Limit is 57 characters: " + className.length());
        }

        // The length check runs first, so an over-long name fails even when it is already present.
        if (h.a(internalTableName)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        Table table = h.c(internalTableName);
        ce.a_2 ref = new ce.a_2(table);
        return new ce(i, table, ref);
    }

    /**
     * Removes a class from the Realm.
     *
     * @param className the name of the class to delete.
     * @throws IllegalArgumentException if the class doesn't exist in the Realm.
     */
    public void c(String className) {
        b(className, c);
        String internalTableName = b + className;
        // Existence is checked before e(className) so a missing class fails with this message.
        c(className, "Cannot remove class because it is not in this Realm: " + className);

        // Remove any primary key constraint before the table is removed.
        Table table = e(className);
        if (table.l()) {
            table.b(null);
        }

        h.b(internalTableName);
    }

    /**
     * Renames a class.
     *
     * @param oldClassName the name of the class to rename.
     * @param newClassName the new name of the class.
     * @return the renamed {@link ce}.
     * @throws IllegalArgumentException if trying to change the name to a class that already exists.
     */
    public ce a(String oldClassName, String newClassName) {
        b(oldClassName, "Class names cannot be empty or null");
        b(newClassName, "Class names cannot be empty or null");
        String oldInternalName = b + oldClassName;
        String newInternalName = b + newClassName;

        c(oldClassName, "Cannot rename class because it doesn't exist in this Realm: " + oldClassName);
        if (h.a(newInternalName)) {
            throw new IllegalArgumentException(oldClassName + " cannot be renamed because the new class already exists: " + newClassName);
        }

        // Temporarily remove Primary Key information until the backing table has been renamed.
        Table oldTable = e(oldClassName);
        // The field name is read before the key is cleared so it can be applied again to the
        // renamed table.
        String oldPkField = null;
        if (oldTable.l()) {
            oldPkField = oldTable.e(oldTable.k());
            oldTable.b(null);
        }

        h.a(oldInternalName, newInternalName);
        // The table is looked up again under the new name once the rename is done.
        Table newTable = h.c(newInternalName);

        // Restore Primary Key information
        if (oldPkField != null) {
            // The key is restored only if the old table had one.
            newTable.b(oldPkField);
        }

        ce.a_2 ref = new ce.a_2(newTable);
        return new ce(this.i, newTable, ref);
    }

    /**
     * Checks if a class is part of the schema.
     *
     * @param className name of the class.
     * @return {@code true} if class is part of the schema, {@code false} otherwise.
     */
    public boolean d(String className) {
        return h.a(Table.b + className);
    }

    /**
     * Both null and empty names throw with the caller's message. Whitespace-only names pass.
     */
    private void b(String className, String message) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The same prefix is applied as in every other lookup, so callers pass the bare class name.
     */
    private void c(String className, String message) {
        String internalName = b + className;
        if (!h.a(internalName)) {
            throw new IllegalArgumentException(message);
        }
    }

    b_2 a(Class<? extends ca> modelClass) {
        b_2 columnInfo = a.a(modelClass);
        if (columnInfo == null) {
            // The schema cache must be installed through a(io.realm.internal.a_2) before this is
            // called.
            throw new IllegalStateException("No validated schema information found for " + i.e_3.h().b(modelClass));
        }
        return columnInfo;
    }

    /**
     * Returns the {@link io.realm.internal.Table} for the specified class name.
     *
     * @throws IllegalArgumentException if {@code className} is not found.
     */
    /*package*/ Table e(String className) {
        String fullTableName = Table.b + className;
        // Only tables that exist are cached. A missing class throws on every call and is never
        // stored.
        Table table = d.get(fullTableName);
        if (table == null) {
            if (!h.a(fullTableName)) {
                throw new IllegalArgumentException("The class " + fullTableName + " doesn't exist in this Realm.");
            }
            table = h.c(fullTableName);
            d.put(fullTableName, table);
        }
        return table;
    }

    /*package*/ Table b(Class<? extends ca> originalModelClass) {
        Table table = e.get(originalModelClass);
        if (table == null) {
            Class<? extends ca> modelClass = Util.a(originalModelClass);
            table = h.c(i.e_3.h().b(modelClass));
            e.put(modelClass, table);
        }
        return table;
    }

    ce c(Class<? extends ca> cls) {
        ce cl = f.get(cls);
        if (cl == null) {
            Class<? extends ca> modelClass = Util.a(cls);
            Table table = h.c(i.e_3.h().b(modelClass));
            // Column information comes from the validated schema cache, not from a fresh ce.a_2 as
            // in the name-based lookups.
            cl = new ce(i, table, a.a(modelClass).a());
            f.put(modelClass, cl);
        }
        return cl;
    }

    ce f(String className) {
        String fullTableName = Table.b + className;
        // This is keyed by the full table name, like the Table cache in e(String), but it holds ce
        // objects.
        ce cl = g.get(fullTableName);
        if (cl == null) {
            if (!h.a(fullTableName)) {
                throw new IllegalArgumentException("The class " + fullTableName + " doesn't exist in this Realm.");
            }
            Table table = h.c(fullTableName);
            ce.a_2 ref = new ce.a_2(table);
            cl = new ce(i, table, ref);
            g.put(fullTableName, cl);
        }
        return cl;
    }

    void a(io.realm.internal.a_2 schemaCache) {
        this.a = schemaCache;
    }

    // Strips the table prefix from the table name without validating it.
    static String a(Table table) {
        String name = table.q();
        // A name shorter than the prefix makes substring throw StringIndexOutOfBoundsException.
        return name.substring(Table.b.length());
    }
}
