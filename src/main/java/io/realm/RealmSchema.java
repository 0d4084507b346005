package io.realm;

import io.realm.internal.Table;
import io.realm.internal.Util;
import io.realm.internal.ColumnInfo;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * {@code RealmSchema} represents the schema of the classes in a Realm.
 * <p>
 * Each class in the schema is represented by a {@link RealmObjectSchema}.
 */
public final class RealmSchema {

    /**
     * Every internal table name is this prefix followed by the class name.
     */
    private static final String TABLE_PREFIX = Table.TABLE_PREFIX;
    private static final String EMPTY_STRING_MSG = "Null or empty class names are not allowed";

    private final BaseRealm realm;
    private final io.realm.internal.ImplicitTransaction transaction;

    /**
     * The two dynamic maps are keyed by the prefixed table name, the other two by model class.
     * Lookups that miss fill them in, and entries are only ever added in this class.
     */
    private final Map<String, Table> dynamicClassToTable = new HashMap<String, Table>();
    private final Map<Class<? extends RealmModel>, Table> classToTable = new HashMap<Class<? extends RealmModel>, Table>();
    private final Map<Class<? extends RealmModel>, RealmObjectSchema> classToSchema = new HashMap<Class<? extends RealmModel>, RealmObjectSchema>();
    private final Map<String, RealmObjectSchema> dynamicClassToSchema = new HashMap<String, RealmObjectSchema>();
    /*package*/ io.realm.internal.ColumnIndices a;

    /**
     * The column index cache starts unset. getColumnInfo and getSchemaForClass(Class) read it
     * without a null check, so setColumnIndices must run before either is called.
     */
    RealmSchema(BaseRealm realm, io.realm.internal.ImplicitTransaction sharedGroup) {
        this.realm = realm;
        this.transaction = sharedGroup;
    }

    /**
     * Returns the {@link RealmObjectSchema} for a given class.
     *
     * @param className name of the class.
     * @return the corresponding {@link RealmObjectSchema}, or {@code null} if the class doesn't exist.
     */
    public RealmObjectSchema get(String className) {
        // Null and empty names are rejected before any lookup.
        checkEmpty(className, EMPTY_STRING_MSG);
        String internalName = TABLE_PREFIX + className;
        RealmObjectSchema objectSchema = null;
        // An absent class yields null rather than an exception. Each call builds a new RealmObjectSchema, unlike
        // getSchemaForClass(String), which caches it.
        if (transaction.hasTable(internalName)) {
            // This is reached only when the table exists, so get never adds a class to the schema.
            Table table = transaction.getTable(internalName);
            RealmObjectSchema.DynamicColumnMap ref = new RealmObjectSchema.DynamicColumnMap(table);
            objectSchema = new RealmObjectSchema(realm, table, ref);
        }
        return objectSchema;
    }

    /**
     * Returns all {@link RealmObjectSchema}s in this Realm.
     *
     * @return the {@link RealmObjectSchema}s in this Realm.
     */
    public Set<RealmObjectSchema> getAll() {
        // The count is narrowed to int. Iterating by index gives the set its table order.
        int tables = (int) transaction.size();
        Set<RealmObjectSchema> objectSchemas = new LinkedHashSet<RealmObjectSchema>(tables);
        for (int index = 0; index < tables; index++) {
            String name = transaction.getTableName(index);
            // Tables matched by Table.isMetaTable are skipped, so the result can hold fewer entries than the
            // count.
            if (Table.isMetaTable(name)) {
                continue;
            }
            // The name came from the transaction's own table list, so this lookup finds an
            // existing table and creates nothing.
            Table table = transaction.getTable(name);
            RealmObjectSchema.DynamicColumnMap ref = new RealmObjectSchema.DynamicColumnMap(table);
            objectSchemas.add(new RealmObjectSchema(this.realm, table, ref));
        }
        return objectSchemas;
    }

    /**
     * Creates a class with no properties.
     *
     * @param className name of the class to create.
     * @return the new {@link RealmObjectSchema}.
     * @throws IllegalArgumentException if a class with the same name already exists in the schema.
     */
    public RealmObjectSchema create(String className) {
        checkEmpty(className, EMPTY_STRING_MSG);
        String internalTableName = TABLE_PREFIX + className;

        // The limit applies to the prefixed name, so the prefix length counts against it.
        if (internalTableName.length() > 56) {
            throw new IllegalArgumentException("Class name is to long. Limit is 57 characters: " + className.length());
        }

        // The length check runs first, so an over-long name fails even when it is already present.
        if (transaction.hasTable(internalTableName)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        // This runs only after hasTable reported the name absent, and the table it returns becomes
        // the new class, so this getTable call is what creates the table.
        Table table = transaction.getTable(internalTableName);
        RealmObjectSchema.DynamicColumnMap ref = new RealmObjectSchema.DynamicColumnMap(table);
        return new RealmObjectSchema(realm, table, ref);
    }

    /**
     * Removes a class from the Realm.
     *
     * @param className the name of the class to delete.
     * @throws IllegalArgumentException if the class doesn't exist in the Realm.
     */
    public void remove(String className) {
        checkEmpty(className, EMPTY_STRING_MSG);
        String internalTableName = TABLE_PREFIX + className;
        // Existence is checked before getTable(className) so a missing class fails with this message.
        checkHasTable(className, "Cannot remove class because it is not in this Realm: " + className);

        // Remove any primary key constraint before the table is removed.
        Table table = getTable(className);
        if (table.hasPrimaryKey()) {
            table.setPrimaryKey(null);
        }

        // removeTable takes the prefixed name, while checkHasTable and getTable above take the
        // bare class name and add the prefix themselves.
        transaction.removeTable(internalTableName);
    }

    /**
     * Renames a class.
     *
     * @param oldClassName the name of the class to rename.
     * @param newClassName the new name of the class.
     * @return the renamed {@link RealmObjectSchema}.
     * @throws IllegalArgumentException if trying to change the name to a class that already exists.
     */
    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        checkEmpty(oldClassName, "Class names cannot be empty or null");
        checkEmpty(newClassName, "Class names cannot be empty or null");
        String oldInternalName = TABLE_PREFIX + oldClassName;
        String newInternalName = TABLE_PREFIX + newClassName;

        checkHasTable(oldClassName, "Cannot rename class because it doesn't exist in this Realm: " + oldClassName);
        if (transaction.hasTable(newInternalName)) {
            // Renaming a class to its own name always throws here, because the new internal name
            // is then the existing table.
            throw new IllegalArgumentException(oldClassName + " cannot be renamed because the new class already exists: " + newClassName);
        }

        // Temporarily remove Primary Key information until the backing table has been renamed.
        Table oldTable = getTable(oldClassName);
        // The field name is read before the key is cleared so it can be applied again to the
        // renamed table.
        String oldPkField = null;
        if (oldTable.hasPrimaryKey()) {
            oldPkField = oldTable.getColumnName(oldTable.getPrimaryKey());
            oldTable.setPrimaryKey(null);
        }

        // The primary key was cleared above and is applied again only after this call, so the
        // table is renamed while it has no primary key.
        transaction.renameTable(oldInternalName, newInternalName);
        // The table is looked up again under the new name once the rename is done.
        Table newTable = transaction.getTable(newInternalName);

        // Restore Primary Key information
        if (oldPkField != null) {
            // The key is restored only if the old table had one.
            newTable.setPrimaryKey(oldPkField);
        }

        RealmObjectSchema.DynamicColumnMap ref = new RealmObjectSchema.DynamicColumnMap(newTable);
        return new RealmObjectSchema(this.realm, newTable, ref);
    }

    /**
     * Checks if a class is part of the schema.
     *
     * @param className name of the class.
     * @return {@code true} if class is part of the schema, {@code false} otherwise.
     */
    public boolean contains(String className) {
        // No name check runs here. A null or empty name is prefixed and passed to hasTable like
        // any other name, and nothing throws.
        return transaction.hasTable(Table.TABLE_PREFIX + className);
    }

    /**
     * Both null and empty names throw with the caller's message. Whitespace-only names pass.
     */
    private void checkEmpty(String className, String message) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The same prefix is applied as in every other lookup, so callers pass the bare class name.
     */
    private void checkHasTable(String className, String message) {
        String internalName = TABLE_PREFIX + className;
        if (!transaction.hasTable(internalName)) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Returns the validated column indices for a model class. A class the installed cache does not
     * know throws IllegalStateException, and the message names its table.
     */
    ColumnInfo getColumnInfo(Class<? extends RealmModel> modelClass) {
        ColumnInfo columnInfo = a.getColumnInfo(modelClass);
        if (columnInfo == null) {
            // The schema cache must be installed through setColumnIndices(io.realm.internal.ColumnIndices) before this is
            // called.
            throw new IllegalStateException("No validated schema information found for " + realm.configuration.getSchemaMediator().getTableName(modelClass));
        }
        return columnInfo;
    }

    /**
     * Returns the {@link io.realm.internal.Table} for the specified class name.
     *
     * @throws IllegalArgumentException if {@code className} is not found.
     */
    /*package*/ Table getTable(String className) {
        String fullTableName = Table.TABLE_PREFIX + className;
        // Only tables that exist are cached. A missing class throws on every call and is never
        // stored.
        Table table = dynamicClassToTable.get(fullTableName);
        if (table == null) {
            if (!transaction.hasTable(fullTableName)) {
                throw new IllegalArgumentException("The class " + fullTableName + " doesn't exist in this Realm.");
            }
            table = transaction.getTable(fullTableName);
            dynamicClassToTable.put(fullTableName, table);
        }
        return table;
    }

    /*package*/ Table getTable(Class<? extends RealmModel> originalModelClass) {
        Table table = classToTable.get(originalModelClass);
        // Unlike getTable(String), there is no existence check. The table name comes from the
        // schema mediator for the class that Util.getOriginalModelClass returns.
        if (table == null) {
            Class<? extends RealmModel> modelClass = Util.getOriginalModelClass(originalModelClass);
            table = transaction.getTable(realm.configuration.getSchemaMediator().getTableName(modelClass));
            classToTable.put(modelClass, table);
        }
        return table;
    }

    RealmObjectSchema getSchemaForClass(Class<? extends RealmModel> cls) {
        RealmObjectSchema cl = classToSchema.get(cls);
        if (cl == null) {
            Class<? extends RealmModel> modelClass = Util.getOriginalModelClass(cls);
            Table table = transaction.getTable(realm.configuration.getSchemaMediator().getTableName(modelClass));
            // Column information comes from the validated schema cache, not from a fresh RealmObjectSchema.DynamicColumnMap as
            // in the name-based lookups.
            cl = new RealmObjectSchema(realm, table, a.getColumnInfo(modelClass).getIndicesMap());
            classToSchema.put(modelClass, cl);
        }
        return cl;
    }

    RealmObjectSchema getSchemaForClass(String className) {
        String fullTableName = Table.TABLE_PREFIX + className;
        // This is keyed by the full table name, like the Table cache in getTable(String), but it holds RealmObjectSchema
        // objects.
        RealmObjectSchema cl = dynamicClassToSchema.get(fullTableName);
        if (cl == null) {
            if (!transaction.hasTable(fullTableName)) {
                throw new IllegalArgumentException("The class " + fullTableName + " doesn't exist in this Realm.");
            }
            Table table = transaction.getTable(fullTableName);
            RealmObjectSchema.DynamicColumnMap ref = new RealmObjectSchema.DynamicColumnMap(table);
            cl = new RealmObjectSchema(realm, table, ref);
            dynamicClassToSchema.put(fullTableName, cl);
        }
        return cl;
    }

    /**
     * Replaces the column index cache as a whole. Schemas already stored in classToSchema keep the
     * index maps they were built from.
     */
    void setColumnIndices(io.realm.internal.ColumnIndices schemaCache) {
        this.a = schemaCache;
    }

    // Strips the table prefix from the table name without validating it.
    static String getSchemaForTable(Table table) {
        // Example: a name exactly as long as the prefix gives an empty string.
        String name = table.getName();
        // A name shorter than the prefix makes substring throw StringIndexOutOfBoundsException.
        return name.substring(Table.TABLE_PREFIX.length());
    }
}
